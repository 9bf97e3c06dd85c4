/*
 * Binds SettingFragment's top bar field and attaches viewClick to the three row views by id. Every
 * listed view must exist in the layout, or the lookup throws.
 */
package almeto.ajer.stars.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // All three rows share one handler, which tells them apart by view id. The debouncing listener
    // ignores a repeat tap that arrives before the previous one has been dispatched.
    Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.qib_privacy_policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.qib_user_agreement, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
