/*
 * Shows the settings page: it sets the top bar title and sends each of three row taps to its
 * screen, with no ad step before navigating.
 */
package almeto.ajer.stars.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.activty.FeedbackActivity;
import almeto.ajer.stars.activty.PrivacyActivity;
import almeto.ajer.stars.ads.AdFragment;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("\u4e2a\u4eba\u4e2d\u5fc3");
    }
    @OnClick({R.id.qib_feedback,R.id.qib_user_agreement, R.id.qib_privacy_policy})
    public void viewClick(View v) {
        // Feedback opens FeedbackActivity directly, while the user agreement and privacy policy
        // rows share PrivacyActivity and are told apart by its second argument, 1 and 0
        // respectively. Any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.qib_feedback: {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
            }
            break;
            case R.id.qib_user_agreement: {
                PrivacyActivity.launch(getContext(), 1);
            }
            break;
            case R.id.qib_privacy_policy: {
                PrivacyActivity.launch(getContext(), 0);
            }
            break;
        }
    }

}
