/*
 * Stand-in for LitePal (org.litepal, not served): only initialize is called, which keeps the
 * application context for the database.
 */
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
