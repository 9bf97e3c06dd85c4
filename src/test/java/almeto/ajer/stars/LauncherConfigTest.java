/*
 * Runs LauncherActivity against local HTTP config servers and checks what it writes into
 * AdConfig's static fields and whether it shows a splash or goes straight to MainActivity.
 * launch() is the shared driver, and launchWith() wraps it with a one-entry server that is stopped
 * whatever happens. AdConfig's state outlives each launch, so tests that launch repeatedly call
 * resetAppState between runs.
 */
package almeto.ajer.stars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import almeto.ajer.stars.activty.LauncherActivity;
import almeto.ajer.stars.ads.AdConfig;

/** LauncherActivity's fetch of the ad configuration from the config server, and what it decides. */
@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
    }

    /** Runs a launcher until it shows its splash ad or starts the next screen. */
    private static LauncherActivity launch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        // screens that earlier launchers started
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        // Stops at whichever comes first, a splash view in the container or a queued Intent; peek
        // leaves that Intent in place for the caller to read, as the last test does.
        TestSupport.idleUntil(() -> {
            TestSupport.idleFor(100);
            return splash.getChildCount() > 0 || shadowOf(launcher).peekNextStartedActivity() != null;
        });
        return launcher;
    }

    private static LauncherActivity launchWith(String key, String answer) throws Exception {
        // A single key and its JSON answer; the tests key by app id or by package name.
        Properties answers = new Properties();
        answers.setProperty(key, answer);
        HttpServer server = TestSupport.useConfigServer(answers);
        try {
            return launch();
        } finally {
            // stop(0) closes the server at once; the finally also runs when launch() throws.
            server.stop(0);
        }
    }

    @Test
    public void fetchByPackageNameFillsSlotIdsAndSdkKey() throws Exception {
        // The app id set here must be replaced by the fetched one, as the first assertion shows.
        AdConfig.setAppId("1");
        TestSupport.useShippedConfigServer();
        LauncherActivity launcher = launch();
        assertEquals("YOUR_APP_ID", AdConfig.getAppId());
        assertEquals("887000001", AdConfig.getNativeSlotId());
        assertEquals("947000002", AdConfig.getInterstitialSlotId());
        assertEquals("947000003", AdConfig.getFullVideoSlotId());
        assertEquals("947000004", AdConfig.getBannerSlotId());
        assertEquals("5f3b2a1c9d8e7f6a5b4c3d2e", AdConfig.sdkKey);
        // One child: the splash ad was shown using the slot ids just fetched.
        assertEquals(1, launcher.<FrameLayout>findViewById(R.id.splash_container).getChildCount());
    }

    private static void assertChannelRules(String answer, boolean adDisabled, int downloadType, int cycle, int loadCycle) throws Exception {
        // Resets before each case, since AdConfig's fields would otherwise keep the previous
        // case's values.
        TestSupport.resetAppState();
        launchWith("YOUR_APP_ID", answer);
        // The answer text doubles as the assertion message, so a failure names its case.
        assertEquals(answer, adDisabled, AdConfig.adDisabled);
        assertEquals(answer, downloadType, AdConfig.downloadType);
        assertEquals(answer, cycle, AdConfig.fullVideoCycle);
        assertEquals(answer, loadCycle, AdConfig.fullVideoLoadCycle);
    }

    @Test
    public void fetchByAppIdAppliesTheChannelRules() throws Exception {
        // status 0 with this channel (huawei) at the hidden version turns ads off whatever closeAd
        // says, and forces download type 0
        assertChannelRules("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"huawei\":\"1.3\"}}", true, 0, 10, 8);
        // on huawei a closeAd other than -1 decides
        assertChannelRules("{\"code\":200,\"closeAd\":1,\"vacation\":1,\"obj\":{\"status\":\"1\",\"huawei\":\"1.2\"}}", true, 1, 3, 3);
        // Same channel and version as the first case but status 1: closeAd 0 keeps ads on, giving
        // download type 2 and both cycles 1.
        assertChannelRules("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"1\",\"huawei\":\"1.3\"}}", false, 2, 1, 1);
        // closeAd -1 leaves it to the channel's version
        assertChannelRules("{\"code\":200,\"closeAd\":-1,\"vacation\":0,\"obj\":{\"status\":\"1\",\"huawei\":\"1.3\"}}", true, 0, 10, 8);
        // meizu and baidu override the cycles; text that is no number keeps the value before
        assertChannelRules("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"1\",\"meizu\":\"5\",\"baidu\":\"x\"}}", false, 1, 5, 3);
        // without a map, or with another code, only closeAd applies
        assertChannelRules("{\"code\":200,\"closeAd\":1,\"vacation\":2}", true, 0, 8, 6);
        // A code other than 200 with closeAd 0 keeps ads on, and the cycles stay at 8 and 6, the
        // values held when no map is applied.
        assertChannelRules("{\"code\":0,\"closeAd\":0,\"vacation\":2}", false, 0, 8, 6);
    }

    @Test
    public void unansweredFetchIsTriedThreeTimesThenGoesOnWithWhatIsCachedOrHeld() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        AtomicBoolean answering = new AtomicBoolean(true);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            byte[] body = "{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"1\"}}".getBytes(StandardCharsets.UTF_8);
            // When not answering, the handler replies 500 with length -1, meaning no body, so
            // every try fails.
            exchange.sendResponseHeaders(answering.get() ? 200 : 500, answering.get() ? body.length : -1);
            exchange.getResponseBody().write(answering.get() ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        try {
            // The app reads its config base URL from this system property, so all requests come to
            // this server.
            System.setProperty("stars.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Failing from the start, before any answer could have been cached.
            answering.set(false);
            LauncherActivity launcher = launch();
            // Exactly three tries, after which the launcher goes on anyway.
            assertEquals(3, tries.get());
            // the ads step goes on with the slot ids AdConfig holds
            assertEquals(1, launcher.<FrameLayout>findViewById(R.id.splash_container).getChildCount());
            // 8 is the fullVideoCycle held when no answer is applied.
            assertEquals(8, AdConfig.fullVideoCycle);

            // once an answer is cached, a failing request answers it at the first try
            answering.set(true);
            // This launch gets a real answer; after resetAppState clears AdConfig, the next
            // failing launch tries only once and still gets cycle 1, so the cached answer survives
            // the reset.
            launch();
            TestSupport.resetAppState();
            answering.set(false);
            tries.set(0);
            launch();
            assertEquals(1, tries.get());
            assertEquals(1, AdConfig.fullVideoCycle);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void emptyNativeSlotIdTurnsAdsOffAndGoesStraightToMain() throws Exception {
        // An empty native slot id, together with an answer fetched by package name, must turn ads
        // off, add no splash view and start MainActivity directly.
        AdConfig.setNativeSlotId("");
        LauncherActivity launcher = launchWith("almeto.ajer.stars",
                "{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":\"YOUR_APP_ID\",\"huawei\":\"\",\"status\":\"1\"}}");
        assertEquals(true, AdConfig.adDisabled);
        assertEquals(0, launcher.<FrameLayout>findViewById(R.id.splash_container).getChildCount());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
