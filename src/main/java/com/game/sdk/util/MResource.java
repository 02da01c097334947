/*
 * Finds the id of one of this app's resources by its type and name.
 */
package com.game.sdk.util;

import android.content.Context;

public class MResource {

    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }

    /**
     * @param rName the resource as "R.type.name", for example "R.layout.main"
     */
    public static int getIdByName(Context context, String rName) {
        String[] parts = rName.split("\\.");
        return getIdByName(context, parts[1], parts[2]);
    }
}
