/*
 * Shows one article taken from a web page. start2 packs a DataModel into the intent; initData
 * reads it back, titles the top bar with its title, treats its content field as the page URL and
 * shows a banner. loadArticle downloads and parses the page with Jsoup on a new thread, drops
 * image styles and link targets, keeps the elements of the article's content class, and posts the
 * HTML back to the main thread. There the loading dialog is dismissed and the WebView renders the
 * HTML, or a failure tip appears.
 */
package almeto.ajer.stars.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.entity.DataModel;
import almeto.ajer.stars.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Stores the model under the key "model", the same key initData reads with
     * getSerializableExtra.
     */
    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the "model" extra the cast gives null and reading title throws, so the screen
        // must be opened with that extra, as start2 does.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        // Here the content field holds the page address, not article text.
        loadArticle(model.content);

        showBanner(bannerView);
    }

    private void loadArticle(String url) {

        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Runs on this worker thread because get() does blocking network I/O; a failed
                    // connection or a non-OK HTTP status arrives as IOException and goes to the
                    // catch below.
                    Document doc = Jsoup.connect(url).get();
                    // Selected before the edits below, but they change the same document, so the
                    // cleaned images and links still appear in article.html().
                    Elements article = doc.getElementsByClass("zxfzcontent");

                    Elements imgs = doc.getElementsByTag("img");
                    for (Element element : imgs) {//设置图片宽度自适应，图片内容自适应
                        element.removeAttr("style");//去除图片的style
                        element.attr("width", "100%").attr("height", "auto");
                    }

                    // Links keep their text but lose their targets, so tapping them in the WebView
                    // opens nothing.
                    for (Element ele : doc.getElementsByTag("a")) {
                        ele.removeAttr("href");
                    }

                    // When nothing matches, this returns an empty list rather than null, and
                    // remove() then does nothing.
                    Elements replay_read = doc.getElementsByClass("reply-read");

                    if (replay_read != null) {
                        replay_read.remove();
                    }

                    // When no element has the content class this yields no markup, and the WebView
                    // shows a blank page instead of the failure tip.
                    final String infoContent = article.html();
                    // post() runs the Runnable on the main thread, the only thread allowed to
                    // touch the dialog and the WebView.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // With a null base URL, relative image and link addresses in the
                            // fragment are not resolved against the source site.
                            webView.loadDataWithBaseURL(null, infoContent, "text/html", "utf-8", null);

                        }
                    });

                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();

    }

}
