/*
 * Sets LauncherActivity.mSplashContainer to the splash_container FrameLayout found in the given
 * view; findRequiredViewAsType fails if that view is missing or of another type, and unbind does
 * nothing.
 */
package almeto.ajer.stars.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import almeto.ajer.stars.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
