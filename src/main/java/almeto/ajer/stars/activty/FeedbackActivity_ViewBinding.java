/*
 * Wires FeedbackActivity's views. It finds each view by id in the source view and stores the
 * input, top bar, three buttons and banner container into the activity's fields. It gives the
 * three buttons and the submit view a DebouncingOnClickListener that forwards each click to
 * onViewClick. The submit view gets a listener but is kept in no field.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * activity is final so the anonymous listeners below can capture it.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View source) {
    activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // One local is reused for each clickable view; it is found untyped first so the same instance
    // can be cast into its field and also get a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bug, "field 'btn_bug' and method 'onViewClick'");
    activity.btn_bug = Utils.castView(view, R.id.btn_bug, "field 'btn_bug'", Button.class);
    // The debouncing listener ignores further clicks until a posted reset has run on the main
    // thread, so a rapid second tap is dropped instead of toggling the button straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gongneng, "field 'btn_gongneng' and method 'onViewClick'");
    activity.btn_gongneng = Utils.castView(view, R.id.btn_gongneng, "field 'btn_gongneng'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiemian, "field 'btn_jiemian' and method 'onViewClick'");
    activity.btn_jiemian = Utils.castView(view, R.id.btn_jiemian, "field 'btn_jiemian'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    // The description names only the method because submit has no field; a missing view still
    // fails with this text.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
