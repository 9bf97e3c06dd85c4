/*
 * Finds the list and top bar views under the given root view and writes them into the fragment's
 * fields, failing if either is missing or of another type.
 */
package almeto.ajer.stars.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;

public class Tab4Fragment_ViewBinding implements Unbinder {

    public Tab4Fragment_ViewBinding(Tab4Fragment tab4Fragment, View source) {
        tab4Fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        tab4Fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    /**
     * Clears nothing, so the fragment keeps both view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
