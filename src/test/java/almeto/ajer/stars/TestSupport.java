/*
 * Helpers the Robolectric tests call around each scenario: they start a local HTTP config server
 * on a free port and publish its address in the stars.baseUrl system property, put AdConfig's
 * static fields and EventBus's default instance back to how the app starts, drive the main looper,
 * and look up views, fragments and started activities. The server for the shipped data is made
 * once and kept in a static field for the whole JVM, while useConfigServer makes a new one on each
 * call. resetAppState has to run before app code reads AdConfig or EventBus.getDefault(), because
 * both keep state between tests in one process.
 */
package almeto.ajer.stars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.ads.AdConfig;
import configserver.ConfigServer;

/** Shared by the tests: the config server stand-in, main-looper waits, AdConfig's start values, screenshots. */
public final class TestSupport {

    /**
     * Shared by every useShippedConfigServer call and never stopped here, so all tests in the JVM
     * use one server and one port.
     */
    private static HttpServer shippedServer;

    /** Points the app at the config server serving its shipped data. */
    public static void useShippedConfigServer() throws IOException {
        if (shippedServer == null) {
            shippedServer = ConfigServer.start(0);
        }
        System.setProperty("stars.baseUrl", "http://127.0.0.1:" + shippedServer.getAddress().getPort() + "/m/");
    }

    /** Points the app at a config server answering these keys; the caller stops it. */
    public static HttpServer useConfigServer(Properties answers) throws IOException {
        HttpServer server = ConfigServer.start(0, answers);
        // This overwrites any earlier stars.baseUrl, including the shipped server's, which keeps
        // running.
        System.setProperty("stars.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        return server;
    }

    /** AdConfig and the event bus as the app starts, before any fetch; tests share one process. */
    public static void resetAppState() throws ReflectiveOperationException {
        // EventBus.getDefault() builds a new bus when this static is null, so clearing it drops
        // the subscribers that earlier tests registered.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        AdConfig.sdkKey = "YOUR_SDK_KEY";
        AdConfig.setAppId("YOUR_APP_ID");
        AdConfig.setNativeSlotId("YOUR_NATIVE_SLOT_ID");
        AdConfig.setInterstitialSlotId("YOUR_INTERSTITIAL_SLOT_ID");
        AdConfig.setFullVideoSlotId("YOUR_FULL_VIDEO_SLOT_ID");
        AdConfig.setBannerSlotId("YOUR_BANNER_SLOT_ID");
        AdConfig.adEnabled = true;
        AdConfig.adDisabled = false;
        AdConfig.fullVideoCycle = 8;
        AdConfig.fullVideoCounter = 0;
        AdConfig.fullVideoLoadCycle = 6;
        AdConfig.fullVideoLoadCounter = 0;
        AdConfig.downloadType = 0;
        AdActivity.pendingAdClass = null;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time. idle() only runs tasks that are already due, so the 20
        // ms sleeps give work from other threads time to post.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last pass still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs every task that falls due; idleFor(5000)
        // fires a postDelayed of 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the view at its window's size into target/screens/NAME.png. */
    public static void screenshot(View root, String name) throws IOException {
        // A view that was never laid out has width 0 and falls back to 1080 by 1920.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // EXACTLY specs make the view fill the chosen size even when it is not attached to a
        // window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The relative path resolves against the working directory. The result of mkdirs is
        // ignored, and a missing directory surfaces as an IOException from the stream.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first view under root showing exactly this text. */
    public static View findByText(View root, String text) {
        // contentEquals compares characters, so styled text matches too, as do TextView subclasses
        // such as Button. The search runs depth-first, with children in index order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String title(View topBarLayout) {
        // String.valueOf turns a null title into "null". A view that is not a QMUITopBarLayout
        // throws ClassCastException.
        return String.valueOf(((QMUITopBarLayout) topBarLayout).getTopBar().getTitle());
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragments are searched, not child fragments, and the first match
        // in list order wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The class name of the next activity this one started. */
    public static String nextStarted(Activity activity) {
        // Robolectric removes the intent from its queue, so the next call returns the following
        // start, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
