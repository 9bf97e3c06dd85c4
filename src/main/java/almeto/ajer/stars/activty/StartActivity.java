/*
 * Gates the launcher behind the privacy dialog: showIfNeeded reports whether it showed the dialog.
 * Agreeing opens LauncherActivity and closes this screen, and refusing only closes it. When no
 * dialog is shown, LauncherActivity opens at once.
 */
package almeto.ajer.stars.activty;

import android.content.Intent;

import almeto.ajer.stars.R;
import almeto.ajer.stars.base.BaseActivity;
import almeto.ajer.stars.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean showed = PrivacyDialogHelper.showIfNeeded(this, new PrivacyDialogHelper.Callback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });

        if (!showed) {
            // 未弹出隐私弹窗时直接进入
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
