package almeto.ajer.stars.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.b;
import g.a.a.a.a.e.d_2;
import g.d.a.o.e_2;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.adapter.CardAdapter;
import almeto.ajer.stars.adapter.DoubleImageAdapter;
import almeto.ajer.stars.decoration.GridSpacingItemDecoration;
import almeto.ajer.stars.entity.DataModel;

/**
 * Shows one of two lists, chosen by the "type" extra, with a banner below.
 */
public class MoreActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    //页面类型
    private int pageType;

    private void setupList(){
        b baseQuickAdapter;
        // pageType 1 shows a two-column grid with spacing of 20 on both axes. Any other value
        // shows a vertical card list.
        if(pageType == 1){
            topbar.o("皮卡");
            DoubleImageAdapter adapter = new DoubleImageAdapter();
            baseQuickAdapter = adapter;
            baseQuickAdapter.c(DataModel.getPika());
            list.setLayoutManager(new GridLayoutManager(this, 2));
            list.addItemDecoration(new GridSpacingItemDecoration(2, e_2.a(this, 20), e_2.a(this, 20)));
            list.setAdapter(adapter);
            // The click handler keeps the typed adapter so the item at the tapped position opens
            // the matching detail screen.
            baseQuickAdapter.K((d_2) (adapter1, view1, i) -> openArticleDetail(adapter, adapter1, view1, i));
        }else {
            topbar.o("重卡");
            CardAdapter adapter = new CardAdapter();
            baseQuickAdapter = adapter;
            baseQuickAdapter.c(DataModel.getZhongka());
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            baseQuickAdapter.K((d_2) (adapter1, view1, i) -> openArticleDetail2(adapter, adapter1, view1, i));
        }
    }

    private void goBack(View view){
        finish();
    }

    private void openArticleDetail(DoubleImageAdapter adapter, b baseAdapter, View view, int position) {
        ArticleDetailActivity.start(this, adapter.v(position));
    }

    private void openArticleDetail2(CardAdapter adapter, b baseAdapter, View view, int position) {
        ArticleDetailActivity2.start(this, adapter.v(position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.f(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::goBack);

        // A missing "type" extra defaults to 1, the grid.
        pageType = getIntent().getIntExtra("type", 1);

        setupList();

        //显示Banner广告
        showBanner(bannerView);
    }
}
