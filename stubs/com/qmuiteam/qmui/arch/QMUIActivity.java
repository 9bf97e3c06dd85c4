/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): the base activity whose Back
 * press goes through doOnBackPressed.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
