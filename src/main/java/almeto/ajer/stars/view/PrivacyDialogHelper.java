package almeto.ajer.stars.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import almeto.ajer.stars.R;

/**
 * First-run consent to the user agreement and privacy policy. Agreeing is remembered, so the
 * dialog shows only until the user has agreed once.
 */
public class PrivacyDialogHelper {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface Callback {
        void onAgree();

        void onRefuse();
    }

    /**
     * Returns true when the dialog was shown; the callback then reports the user's answer.
     * Returns false, showing nothing, once the user has agreed.
     */
    public static boolean showIfNeeded(Activity activity, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用" + activity.getString(R.string.app_name)
                        + "！请您阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onRefuse())
                .show();
        return true;
    }
}
