/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): a fragment that builds its
 * view in the no-argument onCreateView.
 */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    protected abstract View onCreateView();
}
