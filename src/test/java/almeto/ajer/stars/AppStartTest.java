/*
 * Runs the start screens in turn, building each activity from the Intent the previous one started,
 * so the chain follows the app's own navigation rather than opening screens directly. The
 * qualifier fixes a 360×640 dp xxhdpi screen, which also sets the screenshot size. setUp resets
 * app state and points the launcher at the shipped config answers before each test. The second
 * test builds StartActivity three times in a row to show that refusing, agreeing and a later start
 * each behave differently, relying on the agreement persisting between builds.
 */
package almeto.ajer.stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import almeto.ajer.stars.activty.LauncherActivity;
import almeto.ajer.stars.activty.StartActivity;
import almeto.ajer.stars.ads.AdConfig;

/**
 * The app's start as a first-time user meets it: consent, launcher with its splash ad, main screen.
 * Also the README's start command: it writes a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        TestSupport.useShippedConfigServer();
    }

    @Test
    public void startsThroughConsentAndLauncherToMainScreen() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        TestSupport.screenshot(consent.getWindow().getDecorView(), "1-consent");
        // Agreeing must start LauncherActivity and finish StartActivity; idleFor(0) comes first so
        // work posted by the click has run before the checks.
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        Intent toLauncher = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), toLauncher.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Building from the captured Intent carries over anything StartActivity put in it.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, toLauncher).setup();
        FrameLayout splash = launcher.get().findViewById(R.id.splash_container);
        // Waits in 100 ms steps for the splash ad view, so the screenshot shows the ad and not an
        // empty container.
        TestSupport.idleUntil(() -> {
            TestSupport.idleFor(100);
            return splash.getChildCount() > 0;
        });
        TestSupport.screenshot(launcher.get().getWindow().getDecorView(), "2-launcher");
        // By the time the splash shows, the shipped config has set the full-video cycle to 3.
        assertEquals(3, AdConfig.fullVideoCycle);
        // With no skip click, 5000 ms of idle time is enough for the launcher to move on to
        // MainActivity by itself.
        TestSupport.idleFor(5000);
        Intent toMain = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TestSupport.idleFor(100);
        TestSupport.screenshot(main.getWindow().getDecorView(), "3-main");
        assertEquals(1, main.<FrameLayout>findViewById(R.id.bannerView).getChildCount());
    }

    @Test
    public void refusingFinishesAndAnAgreementIsRemembered() {
        StartActivity refused = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The negative button must finish StartActivity without starting anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleFor(0);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        StartActivity agreed = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        assertNotNull(shadowOf(agreed).getNextStartedActivity());
        // Remembers the last consent dialog so the next build can prove it raised none.
        AlertDialog lastConsent = ShadowAlertDialog.getLatestAlertDialog();
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest alert dialog is still the earlier one, so the third StartActivity showed no
        // consent and went straight to LauncherActivity, finishing itself.
        assertSame(lastConsent, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
