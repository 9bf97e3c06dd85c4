/*
 * Walks each content screen with ads off, so no banner, splash or video dialog gets in the way.
 * Screens are reached the way the app reaches them: by tapping tabs, list rows and buttons on
 * MainActivity and its fragments, then reading the Intent each tap started. The helpers idle 100
 * ms after each start or tap so posted work has run before the checks. Article loading is checked
 * against a local HTTP server whose page mixes content with surrounding markup, and failure
 * against a loopback port where this test runs no server.
 */
package almeto.ajer.stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sun.net.httpserver.HttpServer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import almeto.ajer.stars.activty.AboutActivity;
import almeto.ajer.stars.activty.ArticleDetailActivity;
import almeto.ajer.stars.activty.ArticleDetailActivity1;
import almeto.ajer.stars.activty.ArticleDetailActivity2;
import almeto.ajer.stars.activty.FeedbackActivity;
import almeto.ajer.stars.activty.MoreActivity;
import almeto.ajer.stars.activty.PrivacyActivity;
import almeto.ajer.stars.activty.SimplePlayer;
import almeto.ajer.stars.ads.AdConfig;
import almeto.ajer.stars.base.BaseActivity;
import almeto.ajer.stars.entity.ArticleModel;
import almeto.ajer.stars.entity.DataModel;
import almeto.ajer.stars.entity.VideoModel;
import almeto.ajer.stars.fragment.HomeFrament;
import almeto.ajer.stars.fragment.SettingFragment;
import almeto.ajer.stars.fragment.Tab2Frament;
import almeto.ajer.stars.fragment.Tab3Frament;
import almeto.ajer.stars.fragment.Tab4Fragment;

/** The content screens, as MainActivity and its tabs open them; ads are off. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // With ads off, MainActivity adds nothing to bannerView and taps open screens without
        // asking first; the home test checks both.
        AdConfig.adDisabled = true;
    }

    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity to resumed; the 100 ms idle lets the lists lay out their
        // rows before tests tap them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idleFor(100);
        return activity;
    }

    private static MainActivity startMainAt(int page) {
        MainActivity main = start(MainActivity.class, null);
        // setCurrentItem jumps straight to a page; as the tests use them, 1 is videos, 2
        // wallpapers and 3 settings.
        main.<ViewPager>findViewById(R.id.pager).setCurrentItem(page);
        TestSupport.idleFor(100);
        return main;
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the row's item view; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idleFor(100);
    }

    private static DataModel openedModel(android.app.Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the Intent from the queue, so each tap's screen is
        // checked once and the next call sees the next Intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (DataModel) next.getSerializableExtra("model");
    }

    @Test
    public void mainShowsFourTabsAndATabTapSwitchesThePage() {
        MainActivity main = startMainAt(0);
        // The tab strip's first child holds the tab views, one per page.
        ViewGroup tabs = (ViewGroup) main.<ViewGroup>findViewById(R.id.tabs).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        View tab = tabs.getChildAt(2);
        long now = android.os.SystemClock.uptimeMillis();
        // Sends a real down then up touch at (10, 10), 50 ms apart, inside the third tab, so the
        // tab's own touch handling runs; the 500 ms idle lets the page switch finish.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TestSupport.idleFor(500);
        assertEquals(2, main.<ViewPager>findViewById(R.id.pager).getCurrentItem());
    }

    @Test
    public void homeTabListsItsItemsAndEachTapOpensItsScreenWithoutAds() {
        MainActivity main = startMainAt(0);
        // ads off: nothing is requested
        assertEquals(0, main.<FrameLayout>findViewById(R.id.bannerView).getChildCount());
        View home = TestSupport.fragment(main, HomeFrament.class).getView();
        Banner banner = home.findViewById(R.id.banner);
        RecyclerView pickups = home.findViewById(R.id.listPika);
        RecyclerView trucks = home.findViewById(R.id.list_zhongka);
        // 6 banner items, 3 pickups and 3 trucks; MoreActivity lists more of each.
        assertEquals(6, banner.getRealCount());
        assertEquals(3, pickups.getAdapter().getItemCount());
        assertEquals(3, trucks.getAdapter().getItemCount());

        // Stopping autoplay keeps the current page fixed; ViewPager2's first child is the
        // RecyclerView that holds the pages, so the shown page can be tapped like any row.
        banner.stop();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(pages, banner.getCurrentItem());
        assertEquals(DataModel.getTop().get(0).title, openedModel(main, ArticleDetailActivity.class).title);
        tap(pickups, 1);
        assertEquals(DataModel.getPika().get(1).title, openedModel(main, ArticleDetailActivity.class).title);
        tap(trucks, 2);
        // Truck rows open ArticleDetailActivity2, while pickups and the banner open
        // ArticleDetailActivity.
        assertEquals(DataModel.getZhongka().get(2).title, openedModel(main, ArticleDetailActivity2.class).title);
        home.findViewById(R.id.btn_pikamore).performClick();
        TestSupport.idleFor(100);
        // The two "more" buttons send type 1 for pickups and type 2 for trucks, the values
        // MoreActivity is started with below.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        home.findViewById(R.id.btn_zhongkamore).performClick();
        TestSupport.idleFor(100);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        // No dialog at all: with ads off nothing asks before a screen opens.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void moreListsAllItemsOfItsTypeOpensTheirArticlesAndSpacesTheGrid() {
        MoreActivity pickups = start(MoreActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = pickups.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getItemCount());
        // The spacing is 20 dp; at density 1 that is 20 px.
        int spacing = QMUIDisplayHelper.dp2px(pickups, 20);
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        View first = grid.findViewByPosition(0);
        View second = grid.findViewByPosition(1);
        View third = grid.findViewByPosition(2);
        // The first item has no top or left space, and half the spacing, 10 px at density 1, sits
        // on each side of the gap between the first two items. The third item gets the full
        // spacing on top, so it starts a second row and the grid has two columns.
        assertEquals(0, grid.getTopDecorationHeight(first));
        assertEquals(0, grid.getLeftDecorationWidth(first));
        assertEquals(spacing / 2, grid.getRightDecorationWidth(first));
        assertEquals(spacing / 2, grid.getLeftDecorationWidth(second));
        assertEquals(spacing, grid.getTopDecorationHeight(third));
        tap(list, 0);
        assertEquals(DataModel.getPika().get(0).title, openedModel(pickups, ArticleDetailActivity.class).title);

        MoreActivity trucks = start(MoreActivity.class, new Intent().putExtra("type", 2));
        RecyclerView cards = trucks.findViewById(R.id.list);
        // Type 2 lists 10 truck cards, and a tap opens ArticleDetailActivity2 with the tapped
        // model.
        assertEquals(10, cards.getAdapter().getItemCount());
        tap(cards, 1);
        assertEquals(DataModel.getZhongka().get(1).title, openedModel(trucks, ArticleDetailActivity2.class).title);
    }

    @Test
    public void articlesShowOnlyTheirContentOrAFailureTip() throws Exception {
        // The page has navigation outside the content, a content div holding a paragraph, a styled
        // image, a link and a reply block, and a separate brand div; each article screen must keep
        // only its own div's inner HTML.
        byte[] page = ("<html><body><div class=\"nav\"><a href=\"/x\">menu</a></div>"
                + "<div class=\"zxfzcontent\"><p>news</p><img src=\"/i.png\" style=\"width:9px\"><a href=\"/y\">link</a>"
                + "<div class=\"reply-read\">replies</div></div>"
                + "<div class=\"branddesc minpic\"><p>brand</p></div></body></html>").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.html";
        try {
            String news = loadedArticle(ArticleDetailActivity.class, url);
            // ArticleDetailActivity keeps the zxfzcontent div: the reply block is dropped, the
            // image's style is replaced by width 100% and height auto, and the link loses its
            // href.
            assertEquals("<p>news</p>\n<img src=\"/i.png\" width=\"100%\" height=\"auto\"><a>link</a>", news);
            // ArticleDetailActivity2 takes the branddesc div instead.
            assertEquals("<p>brand</p>", loadedArticle(ArticleDetailActivity2.class, url));
        } finally {
            server.stop(0);
        }
        // A load from loopback port 1, where this test runs no server, must end with a dialog
        // showing the failure tip and nothing passed to loadDataWithBaseURL.
        BaseActivity failed = start(ArticleDetailActivity.class, articleIntent("http://127.0.0.1:1/a.html"));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！") != null);
        assertNull(shadowOf((WebView) failed.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    private static Intent articleIntent(String url) {
        // The second argument becomes the top bar title, as loadedArticle checks, and the third is
        // the page url.
        return new Intent().putExtra("model", new DataModel("", "标题", url));
    }

    private static String loadedArticle(Class<? extends BaseActivity> type, String url) throws Exception {
        BaseActivity article = start(type, articleIntent(url));
        assertEquals("标题", TestSupport.title(article.findViewById(R.id.topbar)));
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // Polls until the screen hands the WebView its extracted HTML, then returns exactly that
        // data.
        TestSupport.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void loadingAndTipDialogsShownTwiceAreAllDismissed() {
        BaseActivity screen = start(FeedbackActivity.class, null);
        screen.showLoadingDialog("加载中...");
        screen.showLoadingDialog("加载中...");
        screen.dismissLoadingDialog();
        View root = screen.findViewById(R.id.etContent);
        screen.showSuccessTip(root, "提交成功");
        screen.showFailTip(root, "加载失败，请重试！");
        TestSupport.idleFor(1100);
        // Four dialogs shown in all: each loading call made one and each tip made one. After 1100
        // ms none is showing, so dismissLoadingDialog closed both loading dialogs and both tips
        // closed themselves within that time.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void videosTabListsAllVideosAndATapPlaysOneUntilBack() {
        MainActivity main = startMainAt(1);
        View videos = TestSupport.fragment(main, Tab2Frament.class).getView();
        RecyclerView top = videos.findViewById(R.id.list1);
        // Two top videos and 12 in the second list.
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals(12, videos.<RecyclerView>findViewById(R.id.list2).getAdapter().getItemCount());
        tap(top, 1);
        Intent play = shadowOf(main).getNextStartedActivity();
        VideoModel video = VideoModel.getTop().get(1);
        // The play Intent carries the video's name as "title"; SimplePlayer is then built from
        // that same Intent.
        assertEquals(video.name, play.getStringExtra("title"));

        SimplePlayer player = start(SimplePlayer.class, play);
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        assertEquals(video.name, TestSupport.title(player.findViewById(R.id.topbar)));
        assertTrue(TestSupport.findByText(videoPlayer, video.name) instanceof TextView);
        VideoView videoView = (VideoView) videoPlayer.getChildAt(0);
        // The player's VideoView must hold the model's rawId as its URI string.
        assertEquals(video.rawId, shadowOf(videoView).getVideoURIString());
        // Back first leaves full screen, then the screen
        TestSupport.findByText(videoPlayer, "全屏").performClick();
        player.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void wallpapersTabListsRowsOfEightAndATapPreviewsThatImage() {
        MainActivity main = startMainAt(2);
        RecyclerView rows = TestSupport.fragment(main, Tab3Frament.class).getView().findViewById(R.id.list);
        // Two rows matches BizhiModel.getData(): 9 pickups give 18 urls, which make two full rows
        // of eight with 2 left over.
        assertEquals(2, rows.getAdapter().getItemCount());
        // In getData order, pickup 0's img1 and img2 come first and then pickup 1's, so the third
        // image, img3, is pickup 1's img1; the preview carries that url as its content
        // description.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img3).performClick();
        TestSupport.idleFor(100);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        View image = ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(DataModel.getPika().get(1).img1, String.valueOf(((ViewGroup) image).getChildAt(0).getContentDescription()));
        TestSupport.findByText(image, "关闭").performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void settingsOpenFeedbackAgreementAndPolicy() {
        MainActivity main = startMainAt(3);
        View settings = TestSupport.fragment(main, SettingFragment.class).getView();
        settings.findViewById(R.id.qib_feedback).performClick();
        TestSupport.idleFor(100);
        assertEquals(FeedbackActivity.class.getName(), TestSupport.nextStarted(main));
        settings.findViewById(R.id.qib_user_agreement).performClick();
        TestSupport.idleFor(100);
        // The user agreement opens with type 1 and the privacy policy with type 0, the same types
        // PrivacyActivity maps to those pages below.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        settings.findViewById(R.id.qib_privacy_policy).performClick();
        TestSupport.idleFor(100);
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void feedbackTogglesEachCategoryAndSubmitClearsAndCloses() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        for (int id : new int[]{R.id.btn_bug, R.id.btn_gongneng, R.id.btn_jiemian}) {
            Button category = feedback.findViewById(id);
            // The first click must turn the text white and the second back to black, so each
            // category toggles.
            category.performClick();
            TestSupport.idleFor(100);
            assertEquals(Color.WHITE, category.getCurrentTextColor());
            category.performClick();
            TestSupport.idleFor(100);
            assertEquals(Color.BLACK, category.getCurrentTextColor());
        }
        EditText text = feedback.findViewById(R.id.etContent);
        text.setText("页面加载慢");
        feedback.findViewById(R.id.submit).performClick();
        TestSupport.idleFor(100);
        // Submitting clears the text and finishes the screen.
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyScreenLoadsEachPageAndNamesTheCompanyAndApp() throws Exception {
        // Each entry holds the type extra, the expected title and the asset page it must load.
        String[][] pages = {{"0", "隐私政策", "privacy_policy.html"}, {"1", "用户协议", "user_agreement.html"}, {"2", "购买须知", "vip.html"}};
        for (String[] page : pages) {
            PrivacyActivity privacy = start(PrivacyActivity.class, new Intent().putExtra("type", Integer.parseInt(page[0])));
            assertEquals(page[1], TestSupport.title(privacy.findViewById(R.id.topbar)));
            WebView web = privacy.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            assertEquals("file:///android_asset/" + page[2], shadow.getLastLoadedUrl());
            // Robolectric does not run the page, so onPageFinished is called by hand to make the
            // screen run its script.
            shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
            // After a page finishes, the screen calls textModify with the app's name.
            assertEquals("textModify('卡车资讯')", shadow.getLastEvaluatedJavascript());
            try (InputStream in = privacy.getAssets().open(page[2])) {
                // The \A delimiter reads the whole asset as one string; each page must define both
                // setCompany and textModify.
                String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                assertTrue(html.contains("function setCompany(name)") && html.contains("function textModify(appName)"));
            }
        }
    }

    @Test
    public void screensFromOtherVersionsShowTheirContent() {
        AboutActivity about = start(AboutActivity.class, null);
        // AboutActivity shows the version text V1.3.
        assertEquals("V1.3", about.<TextView>findViewById(R.id.version).getText().toString());

        ArticleModel model = new ArticleModel("解放J7", "https://example.invalid/j7.jpg", "全新一代重卡");
        // ArticleDetailActivity1 takes an ArticleModel: its first field becomes the title and its
        // third the content text.
        ArticleDetailActivity1 article = start(ArticleDetailActivity1.class, new Intent().putExtra("model", model));
        assertEquals("解放J7", TestSupport.title(article.findViewById(R.id.topbar)));
        assertEquals("全新一代重卡", article.<TextView>findViewById(R.id.content).getText().toString());

        MainActivity main = startMainAt(0);
        Tab4Fragment quotes = new Tab4Fragment();
        // The fragment is added by hand over android.R.id.content; commitNow attaches it at once,
        // so its view can be read on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotes).commitNow();
        assertEquals("语录", TestSupport.title(quotes.getView().findViewById(R.id.topbar)));
    }
}
