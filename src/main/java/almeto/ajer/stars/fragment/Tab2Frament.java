/*
 * Shows two video lists: a two-column grid on top and a two-column staggered list below. A tap in
 * either list stores the item in pendingVideo and calls showAd. When the ad closes,
 * playPendingVideo runs from list1's queue and starts SimplePlayer with the video's name and
 * rawId. pendingVideo is the only state shared between the tap and the close, and it is cleared
 * after the launch.
 */
package almeto.ajer.stars.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import almeto.ajer.stars.R;
import almeto.ajer.stars.adapter.VideoMultiAdapter;
import almeto.ajer.stars.adapter.VideoTopAdapter;
import almeto.ajer.stars.activty.SimplePlayer;
import almeto.ajer.stars.ads.AdFragment;
import almeto.ajer.stars.decoration.GridSpacingItemDecoration;
import almeto.ajer.stars.entity.VideoModel;

public class Tab2Frament extends AdFragment {

    private VideoTopAdapter topAdapter;
    private VideoMultiAdapter downAdapter;
    /**
     * Holds the last tapped video until an ad close consumes it; a second tap before that replaces
     * the first.
     */
    private VideoModel pendingVideo;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initData() {
        topbar.setTitle("\u7cbe\u5f69\u89c6\u9891");
        initTopList();
        initDownList();
    }

    @Override
    protected void onAdClosed() {
        // Posted so playback starts after the close callback has returned; list1 only supplies the
        // queue.
        list1.post(this::playPendingVideo);
    }

    private void initDownList() {
        downAdapter = new VideoMultiAdapter();
        downAdapter.setList( VideoModel.getDown());
        // The staggered layout lets items of differing heights pack into two vertical columns.
        list2.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        list2.setAdapter(downAdapter);
        downAdapter.setOnItemClickListener(this::onDownItemClick);
    }

    private void initTopList() {
        topAdapter = new VideoTopAdapter();
        topAdapter.setList(VideoModel.getTop());
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Span count 2 matches the grid, and both spacings are 30dp converted to pixels.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 30), QMUIDisplayHelper.dp2px(getContext(), 30)));
        list1.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(this::onTopItemClick);
    }

    private void playPendingVideo() {
        // A close with nothing tapped, or a second close after a launch, finds null and does
        // nothing.
        if (pendingVideo != null) {
            SimplePlayer.launch(getContext(), pendingVideo.name, pendingVideo.rawId);
            pendingVideo = null;
        }
    }

    private void onDownItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingVideo = downAdapter.getItem(position);
        showAd();
    }

    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingVideo = topAdapter.getItem(position);
        showAd();
    }

}
