/*
 * Supplies the about screen's layout id and, in initData, titles the top bar, adds a back button
 * that finishes the activity, and writes the version label.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.base.BaseActivity;

public class AboutActivity extends BaseActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // The version is a fixed literal, so it must be edited here whenever the release number
        // changes.
        version.setText("V1.3");
    }

    private void onBackClick(View v) {

        finish();
    }
}
