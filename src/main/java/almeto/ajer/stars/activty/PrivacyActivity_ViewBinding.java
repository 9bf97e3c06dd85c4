/*
 * Fills PrivacyActivity's webView and topBar fields from views with the matching ids in the given
 * view; unbind does nothing.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
