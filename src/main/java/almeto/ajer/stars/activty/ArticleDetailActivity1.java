/*
 * Reads an ArticleModel from the "model" extra, titles the top bar with it, shows its url field as
 * the body text and loads its img1 picture with Glide, then adds a back button that finishes the
 * activity and shows a banner.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.entity.ArticleModel;

/**
 * Shows an ArticleModel passed under the "model" extra with native views, not a web page.
 */
public class ArticleDetailActivity1 extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initData() {
        // A missing extra leaves model null, and the next line throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");

        topbar.setTitle(model.title);

        // The url field, not a body field, is what fills the content view.
        content.setText(model.url);

        // Glide.with(this) ties the request to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(this).load(model.img1).into(img);


        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        showBanner(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }

}
