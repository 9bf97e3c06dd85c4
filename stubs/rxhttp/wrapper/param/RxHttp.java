/*
 * Stand-in for RxHttp (rxhttp, not served; its RxHttp class is normally generated for the app):
 * form posts through OkHttp whose JSON answers Gson parses. A relative url is prefixed with the
 * app's default domain, ApiConfig.baseUrl, or with the JVM system property stars.baseUrl when that
 * is set.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import almeto.ajer.stars.entity.ApiConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final Map<String, Object> params = new TreeMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Runs the request on the io scheduler when subscribed. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        String fullUrl = url.startsWith("http") ? url : System.getProperty("stars.baseUrl", ApiConfig.baseUrl) + url;
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(fullUrl).post(form.build()).build();
        File cacheFile = cacheFile(fullUrl);
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + fullUrl);
            }
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", fullUrl + " " + params + " -> " + body);
            }
            if (cacheFile != null) {
                writeCache(cacheFile, body);
            }
            return body;
        } catch (IOException e) {
            if (cacheFile != null && cacheFile.isFile()) {
                return new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    /** The cache entry for this url and its params, the excluded keys left out; null without a cache. */
    private File cacheFile(String fullUrl) {
        File dir = RxHttpPlugins.getCacheDir();
        if (dir == null || RxHttpPlugins.getCacheMode() != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        Map<String, Object> keyParams = new TreeMap<>(params);
        keyParams.keySet().removeAll(RxHttpPlugins.getExcludeCacheKeys());
        String key = fullUrl + keyParams;
        return new File(dir, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }

    /** Stores the body, then drops the oldest entries while the cache is over its size. */
    private static synchronized void writeCache(File cacheFile, String body) throws IOException {
        File dir = cacheFile.getParentFile();
        dir.mkdirs();
        Files.write(cacheFile.toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] entries = dir.listFiles();
        Arrays.sort(entries, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File entry : entries) {
            total += entry.length();
        }
        for (int i = 0; total > RxHttpPlugins.getMaxCacheSize() && i < entries.length - 1; i++) {
            total -= entries[i].length();
            entries[i].delete();
        }
    }
}
