/*
 * Same flow as the other web article screen, with a different content class. start3 passes a
 * DataModel whose title fills the top bar and whose content field is the page URL. loadArticle
 * fetches and parses that page with Jsoup off the main thread, strips image styles and link
 * targets, and takes the HTML of the matching article elements. It then posts either the HTML for
 * the WebView or a failure tip back to the main thread, dismissing the loading dialog in both
 * cases.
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

public class ArticleDetailActivity2 extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Uses the key "model", which initData reads back with getSerializableExtra.
     */
    public static void start3(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity2.class);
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

        // If the screen is started without this extra, model is null and the title lookup throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        // The model's content field is used as the page address.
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
                    // Network I/O must stay off the main thread; connection errors and non-OK HTTP
                    // statuses come out as IOException.
                    Document doc = Jsoup.connect(url).get();
                    Elements article = doc.getElementsByClass("branddesc minpic");

                    // These edits act on the whole document, and article points into it, so they
                    // show up in article.html() below.
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element element : imgs) {//设置图片宽度自适应，图片内容自适应
                        element.removeAttr("style");//去除图片的style
                        // The inline style is removed first so that the full-width, auto-height
                        // attributes are not overridden by it.
                        element.attr("width", "100%").attr("height", "auto");
                    }

                    for (Element ele : doc.getElementsByTag("a")) {
                        ele.removeAttr("href");
                    }

                    // An empty result, not null, comes back when nothing matches, and remove() on
                    // it is a no-op.
                    Elements replay_read = doc.getElementsByClass("reply-read");

                    if (replay_read != null) {
                        replay_read.remove();
                    }

                    // Yields no markup when no element matched, which loads an empty page and
                    // shows no failure tip.
                    final String infoContent = article.html();
                    // Posting through the top bar moves the dialog and WebView work onto the main
                    // thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // The null base URL leaves relative addresses in the HTML unresolved.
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
