/*
 * Finds the top bar, image, text view and banner container by id in the source view and stores
 * each into the matching ArticleDetailActivity1 field. Any absent or wrongly typed view makes the
 * lookup fail with the quoted field name. No clicks are bound here; the back button is wired in
 * initData.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import almeto.ajer.stars.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  /**
   * Nothing is released, and the fields stay set.
   */
  @Override
  public void unbind() {
  }
}
