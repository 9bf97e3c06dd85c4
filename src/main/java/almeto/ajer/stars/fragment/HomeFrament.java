/*
 * Builds the home screen: a banner plus two short lists, each showing the first three items of a
 * DataModel source. Every tap on a banner page, list item or "more" button only records what was
 * chosen and then calls showAd. The navigation itself happens in handlePendingClick, which
 * onAdClosed posts to the top bar's queue. selectedModel, openSecondDetail and pendingButtonId
 * carry the choice from the tap to the close, and each handled close resets them.
 */
package almeto.ajer.stars.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import almeto.ajer.stars.R;
import almeto.ajer.stars.adapter.BannerImageAdapter;
import almeto.ajer.stars.adapter.DoubleImageAdapter;
import almeto.ajer.stars.adapter.CardAdapter;
import almeto.ajer.stars.activty.ArticleDetailActivity;
import almeto.ajer.stars.activty.ArticleDetailActivity2;
import almeto.ajer.stars.activty.MoreActivity;
import almeto.ajer.stars.ads.AdFragment;
import almeto.ajer.stars.decoration.GridSpacingItemDecoration;
import almeto.ajer.stars.entity.DataModel;

public class HomeFrament extends AdFragment {

    private DoubleImageAdapter pikaAdapter;
    private CardAdapter zhongkaAdapter;
    private BannerImageAdapter bannerAdapter;
    /**
     * 待广告结束后展示的数据
     */
    private DataModel selectedModel;
    /**
     * Set only by card-list taps, so those items open ArticleDetailActivity2 instead of
     * ArticleDetailActivity; only that branch clears it.
     */
    private boolean openSecondDetail;
    /**
     * 待广告结束后跳转的按钮
     */
    private int pendingButtonId = -1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.listPika)
    RecyclerView listPika;
    @BindView(R.id.list_zhongka)
    RecyclerView list_zhongka;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        topbar.setTitle("\u9996\u9875");
        initBanner();
        initPika();
        initZhongka();
    }

    @Override
    protected void onAdClosed() {
        // 广告关闭后再执行跳转
        topbar.post(this::handlePendingClick);
    }

    private void initBanner() {
        bannerAdapter =  new BannerImageAdapter(DataModel.getTop());
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        //然后设置Banner效果
        mBanner.setBannerGalleryEffect(27, 11);
        //最后设置Adapter
        mBanner.setAdapter(bannerAdapter);


        bannerAdapter.setOnBannerListener(new OnBannerListener<DataModel>() {
            @Override
            public void OnBannerClick(DataModel data, int position) {
                //这里的position就是当前位置
                selectedModel = data;
                showAd();
            }
        });
    }

    private void initPika() {
        pikaAdapter = new DoubleImageAdapter();
        // subList(0, 3) needs the source to hold at least three entries or it throws
        // IndexOutOfBoundsException; the result is a view backed by that list.
        List<DataModel> data = DataModel.getPika().subList(0, 3);
        pikaAdapter.setList(data);
        listPika.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Span count 3 matches the grid, and both spacings are 10dp converted to pixels for the
        // screen density.
        listPika.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        listPika.setAdapter(pikaAdapter);
        pikaAdapter.setOnItemClickListener(this::onPikaItemClick);
    }

    private void initZhongka() {
        zhongkaAdapter = new CardAdapter();
        List<DataModel> data = DataModel.getZhongka().subList(0, 3);
        zhongkaAdapter.setList(data);
        list_zhongka.setLayoutManager(new LinearLayoutManager(getContext()));
        list_zhongka.setAdapter(zhongkaAdapter);
        zhongkaAdapter.setOnItemClickListener(this::onZhongkaItemClick);
    }

    /**
     * A card tap with a model opens the second detail screen, any other stored model opens the
     * first, and a "more" button id counts only when no model is stored; for example, a card tap
     * sets the model and the flag, so the first branch runs.
     */
    private void handlePendingClick() {
        if (openSecondDetail && selectedModel != null) {
            ArticleDetailActivity2.start3(getContext(), selectedModel);
            openSecondDetail = false;
        } else if (selectedModel != null) {
            ArticleDetailActivity.start2(getContext(), selectedModel);
        } else if (pendingButtonId != -1) {
            switch (pendingButtonId) {
                // Type 1 is sent for the grid section's button and type 2 for the card section's.
                case R.id.btn_pikamore:
                    startActivity(new Intent(getContext(), MoreActivity.class).putExtra("type", 1));
                    showAd();
                    break;
                case R.id.btn_zhongkamore:
                    startActivity(new Intent(getContext(), MoreActivity.class).putExtra("type", 2));
                    showAd();
                    break;
            }
        }
        // These are cleared in every case, so a later close, including one after the showAd calls
        // above, finds no model or button and navigates nowhere.
        selectedModel = null;
        pendingButtonId = -1;
    }


    @OnClick({R.id.btn_pikamore, R.id.btn_zhongkamore})
    public void onClick(View view) {
        pendingButtonId = view.getId();
        showAd();
    }

    private void onPikaItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = pikaAdapter.getItem(position);
        showAd();
    }

    private void onZhongkaItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = zhongkaAdapter.getItem(position);
        openSecondDetail = true;
        showAd();
    }

}
