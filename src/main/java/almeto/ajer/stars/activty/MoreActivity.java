/*
 * Lists items of one of two kinds and opens a detail screen for the item tapped, with a banner ad
 * below the list. initData adds the back button, reads the "type" extra, builds the list through
 * setupList, and then calls showBanner from AdActivity on the banner container.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.adapter.CardAdapter;
import almeto.ajer.stars.adapter.DoubleImageAdapter;
import almeto.ajer.stars.decoration.GridSpacingItemDecoration;
import almeto.ajer.stars.entity.DataModel;

public class MoreActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    //页面类型
    private int pageType;

    /**
     * Type 1 builds a two-column grid of DoubleImageAdapter items from DataModel.getPika, with a
     * spacing decoration made from 2 columns and two 20 dp values. Any other type builds a
     * vertical list of CardAdapter items from DataModel.getZhongka. Each branch sets its own title
     * and click handler.
     */
    private void setupList(){
        if(pageType == 1){
            topbar.setTitle("皮卡");
            DoubleImageAdapter adapter = new DoubleImageAdapter();
            adapter.setList(DataModel.getPika());
            list.setLayoutManager(new GridLayoutManager(this, 2));
            list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(this, 20), QMUIDisplayHelper.dp2px(this, 20)));
            list.setAdapter(adapter);
            adapter.setOnItemClickListener((baseAdapter, view, position) -> openArticleDetail(adapter, baseAdapter, view, position));
        }else {
            topbar.setTitle("重卡");
            CardAdapter adapter = new CardAdapter();
            adapter.setList(DataModel.getZhongka());
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            adapter.setOnItemClickListener((baseAdapter, view, position) -> openArticleDetail2(adapter, baseAdapter, view, position));
        }
    }

    private void goBack(View view){
        finish();
    }

    /**
     * Passes the item at the tapped position of the grid adapter to ArticleDetailActivity.start2;
     * the other parameters are unused.
     */
    private void openArticleDetail(DoubleImageAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        ArticleDetailActivity.start2(this, adapter.getItem(position));
    }

    /**
     * Same as above for the card list, opening ArticleDetailActivity2.start3.
     */
    private void openArticleDetail2(CardAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        ArticleDetailActivity2.start3(this, adapter.getItem(position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::goBack);

        // A missing extra gives 1, so the grid is the default.
        pageType = getIntent().getIntExtra("type", 1);

        setupList();

        //显示Banner广告
        showBanner(bannerView);
    }
}
