package almeto.ajer.stars.network;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {

        File cookieStore=new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        p.m(builder.build());

        p.p(true,true);

        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"),100000L, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
