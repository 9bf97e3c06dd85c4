/*
 * Application entry point: attachBaseContext installs MultiDex before anything else runs, then
 * onCreate stores a process-wide context and initializes the database, swipe-back, HTTP and Umeng
 * SDK setup in that order.
 */
package almeto.ajer.stars;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import almeto.ajer.stars.ads.AdConfig;
import almeto.ajer.stars.network.HttpInitializer;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate; getContext returns null before then.
     */
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);

        HttpInitializer.init(this);
        // 友盟预初始化
        UMConfigure.preInit(this, AdConfig.sdkKey, getString(R.string.channel));
    }
}
