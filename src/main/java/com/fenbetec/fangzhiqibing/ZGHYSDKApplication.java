/*
 * Application class that inherits all its behavior from ZGHYApplication, adding nothing.
 */
package com.fenbetec.fangzhiqibing;

import com.zenvovel.zghysdk.ZGHYApplication;

public class ZGHYSDKApplication extends ZGHYApplication {

}
