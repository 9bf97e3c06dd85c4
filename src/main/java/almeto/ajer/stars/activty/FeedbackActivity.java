/*
 * Runs a feedback form with three toggle buttons and a text box. Each toggle keeps its own 0/1
 * flag and swaps its button between the selected and normal background and text colour. Submit
 * shows a success tip, clears the text and closes the screen. All four clicks arrive through
 * onViewClick, which the binding class attaches.
 */
package almeto.ajer.stars.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.btn_bug)
    Button btn_bug;
    @BindView(R.id.btn_gongneng)
    Button btn_gongneng;
    @BindView(R.id.btn_jiemian)
    Button btn_jiemian;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Each flag is 0 or 1 and changes only in onViewClick; starting at 0 means the first tap
     * selects the button.
     */
    private int bugSelected = 0;
    private int gongnengSelected = 0;
    private int jiemianSelected = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {

        finish();
    }

    /**
     * One handler serves all four ids and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_bug, R.id.btn_gongneng, R.id.btn_jiemian, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bug:
                // Example: the first tap sees 0, sets the selected background with white text and
                // stores 1; the next tap sees 1 and restores the normal background, black text and
                // 0.
                if (bugSelected == 0) {
                    btn_bug.setBackgroundResource(R.mipmap.selbuttom_bg);
                    btn_bug.setTextColor(Color.WHITE);
                    bugSelected = 1;
                } else {
                    btn_bug.setBackgroundResource(R.mipmap.norbuttom_bg);
                    btn_bug.setTextColor(Color.BLACK);
                    bugSelected = 0;
                }

                break;
            case R.id.btn_gongneng:
                // Same toggle as the bug button, with its own flag, so the three choices are
                // independent and any number can be selected at once.
                if (gongnengSelected == 0) {
                    btn_gongneng.setBackgroundResource(R.mipmap.selbuttom_bg);
                    btn_gongneng.setTextColor(Color.WHITE);
                    gongnengSelected = 1;
                } else {
                    btn_gongneng.setBackgroundResource(R.mipmap.norbuttom_bg);
                    btn_gongneng.setTextColor(Color.BLACK);
                    gongnengSelected = 0;
                }

                break;
            case R.id.btn_jiemian:
                // Third independent toggle, following the same 0/1 rule.
                if (jiemianSelected == 0) {
                    btn_jiemian.setBackgroundResource(R.mipmap.selbuttom_bg);
                    btn_jiemian.setTextColor(Color.WHITE);
                    jiemianSelected = 1;
                } else {
                    btn_jiemian.setBackgroundResource(R.mipmap.norbuttom_bg);
                    btn_jiemian.setTextColor(Color.BLACK);
                    jiemianSelected = 0;
                }

                break;

            case R.id.submit:
                // The tip is anchored to the input, then the text is emptied and finish() asks the
                // system to close the screen; the rest of this case still runs.
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");

                finish();
                break;
        }
    }
}
