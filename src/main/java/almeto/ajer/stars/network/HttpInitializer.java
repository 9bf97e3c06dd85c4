/*
 * Sets up RxHttp over one OkHttpClient. The client keeps cookies in a file, limits connect, read
 * and write to 10 seconds each, logs requests, and uses a disk cache that serves stored replies
 * when the network request fails. init needs the Application for its external cache directory and
 * must run before any request is made.
 */
package almeto.ajer.stars.network;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * Both the cookie file and the cache directory sit under the app's external cache directory.
     */
    public static void init(Application application) {

        File cookieStore=new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        // RxHttp sends every request through the client built here, so the timeouts and cookie jar
        // apply to all calls.
        RxHttp.init(builder.build());

        RxHttp.setDebug(true,true);

        // The cache is limited to 100000 bytes. In this mode the network is tried first, and the
        // cached copy is read only if that request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the "time" parameter out of cache keys, so requests that differ only in that
        // value share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
