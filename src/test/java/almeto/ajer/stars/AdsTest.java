/*
 * Drives the ad flows through real Robolectric activities and observes them three ways: dialogs
 * counted through ShadowDialog, views found by their text, and close events tallied by an EventBus
 * subscriber. setUp resets shared app state, registers that subscriber and initializes the ad SDK
 * before any activity starts, so each test sees fresh AdConfig values and counts only its own
 * events. Frequency rules are checked by calling one ad method four times and recording, call by
 * call, whether a new dialog appeared.
 */
package almeto.ajer.stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import almeto.ajer.stars.activty.ArticleDetailActivity;
import almeto.ajer.stars.activty.LauncherActivity;
import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.ads.AdCloseEvent;
import almeto.ajer.stars.ads.AdConfig;
import almeto.ajer.stars.ads.AdDialogCloseEvent;
import almeto.ajer.stars.ads.AdDisplayManager;
import almeto.ajer.stars.ads.AdSdkInitializer;
import almeto.ajer.stars.entity.DataModel;
import almeto.ajer.stars.fragment.HomeFrament;
import almeto.ajer.stars.fragment.Tab2Frament;

/** The app's ads: splash, banner, dislike dialog, full-screen videos and their frequency rules. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Counts the close events the ads post. */
    public static class Events {
        /**
         * Bumped once per AdCloseEvent posted on the default bus; JUnit builds a new test instance
         * per test, so both counters start at zero.
         */
        int closes;
        /**
         * Counted apart from closes: requestFullVideo reports its closes with this event type, not
         * AdCloseEvent.
         */
        int dialogCloses;

        @Subscribe
        public void on(AdCloseEvent event) {
            closes++;
        }

        @Subscribe
        public void on(AdDialogCloseEvent event) {
            dialogCloses++;
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        EventBus.getDefault().register(events);
        // Both callbacks do nothing; the tests judge the SDK by the views and dialogs it produces,
        // not by this result.
        AdSdkInitializer.initialize(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        TestSupport.idleFor(0);
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume; the 100 ms idle that
        // follows comes before any test inspects the banner.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleFor(100);
        return main;
    }

    /** Counts, call by call, whether a new full-screen ad showed. */
    private static List<Boolean> shownPerCall(Runnable call) {
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // getShownDialogs keeps every dialog ever shown, closed ones included, so the list
            // only grows and a larger size after the call means this call showed one.
            int before = ShadowDialog.getShownDialogs().size();
            call.run();
            shown.add(ShadowDialog.getShownDialogs().size() > before);
        }
        return shown;
    }

    @Test
    public void splashSkipLeadsToMainScreenOnce() throws Exception {
        TestSupport.useShippedConfigServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        // Polls in 100 ms steps until the splash ad view has been added to its container, since it
        // arrives asynchronously.
        TestSupport.idleUntil(() -> {
            TestSupport.idleFor(100);
            return splash.getChildCount() > 0;
        });
        // Skipping must start MainActivity once; the further 5000 ms idle then checks that the
        // splash countdown does not start a second main screen.
        TestSupport.findByText(splash, "跳过").performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(launcher));
        TestSupport.idleFor(5000);
        assertNull(TestSupport.nextStarted(launcher));
    }

    @Test
    public void mainScreenShowsTheRenderedBannerAndPreloadsTheInterstitial() {
        MainActivity main = startMain();
        // Exactly one child means the banner was rendered into its container by the time startMain
        // returned.
        assertEquals(1, main.<FrameLayout>findViewById(R.id.bannerView).getChildCount());
        // with no interstitial left to load, the preloaded one still shows
        AdConfig.setInterstitialSlotId("");
        AdDisplayManager.getInstance().setActivity(main).showFullVideoAd();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Clicking the view with the text "关闭" must both dismiss the dialog and post one
        // AdCloseEvent to the subscriber.
        TestSupport.findByText(ad.getWindow().getDecorView(), "关闭").performClick();
        assertFalse(ad.isShowing());
        assertEquals(1, events.closes);
    }

    @Test
    public void fullVideoShowsOncePerCycleAndLoadsOncePerLoadCycle() {
        MainActivity main = startMain();
        AdDisplayManager ads = AdDisplayManager.getInstance().setActivity(main);
        // With fullVideoCycle 2 only the first and fourth of four showFullVideoAd calls show a
        // video, and the two videos shown account for the two AdCloseEvents counted.
        AdConfig.fullVideoCycle = 2;
        assertEquals(Arrays.asList(true, false, false, true), shownPerCall(ads::showFullVideoAd));
        assertEquals(2, events.closes);
        // requestFullVideo follows fullVideoLoadCycle with the same pattern, but its closes arrive
        // as AdDialogCloseEvent, so closes stays at 2.
        AdConfig.fullVideoLoadCycle = 2;
        assertEquals(Arrays.asList(true, false, false, true), shownPerCall(ads::requestFullVideo));
        assertEquals(2, events.dialogCloses);
    }

    @Test
    public void fragmentAsksFirstAndOnlyTheWaitingScreenActsOnTheClose() {
        MainActivity main = startMain();
        RecyclerView pickups = TestSupport.fragment(main, HomeFrament.class).getView().findViewById(R.id.listPika);
        // A pickup tap asks before showing a video; refusing with the negative button must leave
        // both the close count and fullVideoCounter at 0, so a refusal neither shows nor counts a
        // video.
        pickups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleFor(100);
        assertEquals(0, events.closes);
        assertEquals(0, AdConfig.fullVideoCounter);

        pickups.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Accepting this time must bring up the full-screen video dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(100);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        // another screen waits now: only it takes the close
        AdActivity.pendingAdClass = Tab2Frament.class.getName();
        // Closing while another class is pending clears pendingAdClass, yet HomeFrament starts no
        // screen, because the close was not meant for it.
        TestSupport.findByText(video.getWindow().getDecorView(), "关闭").performClick();
        TestSupport.idleFor(100);
        assertNull(AdActivity.pendingAdClass);
        assertNull(TestSupport.nextStarted(main));

        AdActivity.pendingAdClass = HomeFrament.class.getName();
        // Posting the event by hand with HomeFrament pending makes it act: it opens
        // ArticleDetailActivity for the pickup tapped, position 0, passed as the serializable
        // "model" extra.
        EventBus.getDefault().post(new AdCloseEvent());
        TestSupport.idleFor(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DataModel.getPika().get(0).title, ((DataModel) next.getSerializableExtra("model")).title);
    }

    @Test
    public void dislikeDialogListsTheFlattenedWordsAndAChoiceRemovesTheBanner() {
        MainActivity main = startMain();
        FrameLayout banner = main.findViewById(R.id.bannerView);
        // The banner's "×" view opens the dislike dialog, whose list shows the filter words.
        TestSupport.findByText(banner, "×").performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        ListView words = dislike.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        // Each adapter item is read as a FilterWord; the expected four names form one flat list in
        // this order.
        for (int i = 0; i < words.getAdapter().getCount(); i++) {
            names.add(((FilterWord) words.getAdapter().getItem(i)).getName());
        }
        assertEquals(Arrays.asList("不感兴趣", "内容重复", "屏蔽此类广告", "屏蔽该广告主"), names);
        // Clicking position 2, "屏蔽此类广告", must both remove the banner's view and dismiss the
        // dialog.
        words.performItemClick(null, 2, 2);
        assertEquals(0, banner.getChildCount());
        assertFalse(dislike.isShowing());
    }
}
