/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): keeps the application that
 * swipe-back screens belong to.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
