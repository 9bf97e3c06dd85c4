/*
 * Shows a vertical list of wallpaper entries. A tap stores the entry's url and calls showAd, and
 * onAdClosed then opens a full-screen preview of that url with a close button and tap-to-close
 * enabled. pendingUrl links the tap to the close and is reset once the preview starts.
 */
package almeto.ajer.stars.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cc.shinichi.library.ImagePreview;

import almeto.ajer.stars.R;
import almeto.ajer.stars.adapter.BizhiAdapter;
import almeto.ajer.stars.ads.AdFragment;
import almeto.ajer.stars.entity.BizhiModel;

public class Tab3Frament extends AdFragment {

    private BizhiAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * 待广告展示完成后跳转到预览页面时候真正的数据
     */
    private String pendingUrl = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        topbar.setTitle("\u58c1\u7eb8");
        adapter = new BizhiAdapter();
        adapter.setList(BizhiModel.getData());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setItemClickListener(new BizhiAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String url) {
                pendingUrl = url;
                showAd();
            }
        });

    }

    @Override
    protected void onAdClosed() {
        if (!pendingUrl.isEmpty()) {
            // getInstance returns a shared preview object, so every setting is applied again
            // before each start. requireContext throws if the fragment is no longer attached.
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(pendingUrl);
            preview.setShowCloseButton(true);
            preview.setEnableClickClose(true);
            preview.start();
            pendingUrl = "";
        }
    }
}
