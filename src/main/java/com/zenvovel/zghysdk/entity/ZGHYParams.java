/*
 * Named values the game hands to the SDK: a map of String to Object.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

import java.util.HashMap;

@NotProguard
public class ZGHYParams extends HashMap<String, Object> {
}
