/*
 * Finds the top bar, progress WebView and banner container by id in the source view and stores
 * each into the matching ArticleDetailActivity2 field. A view that is absent or of another type
 * makes the lookup fail with the quoted field name.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;
import almeto.ajer.stars.view.ProgressWebView;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
