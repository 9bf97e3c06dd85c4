/*
 * Supplies a tab screen built from the fragment_tab4 layout, filling the AdFragment hooks for the
 * layout id and view setup.
 */
package almeto.ajer.stars.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        // topbar must already be bound by the matching view binding here, or this call fails with
        // a null reference.
        topbar.setTitle("语录");
    }

    @Override
    protected void initData() {

    }
}
