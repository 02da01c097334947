/*
 * The Application the SDK needs: everything it does comes from AccessChannelApplication.
 */
package com.zenvovel.zghysdk;

import com.zenvovel.zghysdk.accesschannel.AccessChannelApplication;

public class ZGHYApplication extends AccessChannelApplication {

}
