/*
 * Gives activities a shared setup. It plays fixed enter and back transition animations, inflates
 * the layout a subclass names, binds its views with ButterKnife and then hands off to the
 * subclass's data setup. It also offers short-lived success and failure tips, which share one
 * dialog slot, and a separate loading dialog that stays open until dismissed. onDestroy cancels
 * and drops both dialogs.
 */
package almeto.ajer.stars.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import almeto.ajer.stars.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to this activity in onCreate so subclasses can pass it wherever a Context is needed; it
     * is null until onCreate runs.
     */
    protected Context context;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the closing transition uses the back animations in place of
        // the default.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // setContentView must come before ButterKnife.bind, because bind looks up views in the
        // inflated layout. initData runs last, so subclasses see their bound fields already
        // filled.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * One slot shared by success and failure tips, so showing either one replaces the tip already
     * shown.
     */
    private QMUITipDialog tipDialog;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Closes any tip still showing, builds a tip with the success icon and the given text, shows
     * it and posts a dismiss 1000 ms later. root only provides the queue for that delay.
     */
    public void showSuccessTip(View root,String text) {

        dismissTipDialog();

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);

        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);

        builder.setTipWord(text);

        tipDialog = builder.create();

        tipDialog.show();

        // When it fires, the task dismisses whatever dialog tipDialog holds at that moment. If
        // onDestroy has already set the field to null, it does nothing.
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);

    }



    private QMUITipDialog loadingDialog;

    /**
     * Dismissing the earlier loading dialog first keeps at most one on screen. The new one stays
     * open until dismissLoadingDialog is called.
     */
    public void showLoadingDialog(String text) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * Has no isShowing check and keeps the reference, so calling it again simply calls dismiss on
     * the same dialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same flow as showSuccessTip, but the tip uses the failure icon.
     */
    public void showFailTip(View root,String text) {

        dismissTipDialog();

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);

        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);

        builder.setTipWord(text);

        tipDialog = builder.create();

        tipDialog.show();

        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and setting to null means neither dialog outlives the activity, and a pending
        // delayed dismiss then finds null.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

    }
}
