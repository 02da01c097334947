/*
 * Marks a class or member that code shrinking must keep under its name.
 */
package com.game.sdk.domain;

public @interface NotProguard {
}
