/*
 * The role data the game reports as extend data: a map of String to Object.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

import java.util.HashMap;

@NotProguard
public class ZGHYSubmitExtendDataParams extends HashMap<String, Object> {
}
