/*
 * Plays one video in a NiceVideoPlayer with a TxVideoPlayerController, taking the source string
 * and title from the intent extras that launch sets, and shows a banner ad. initData calls
 * setupPlayer, which sets up the top bar and back button, the player type, source and controller,
 * starts playback, and then shows the banner. onDestroy releases the player through
 * NiceVideoPlayerManager before the base teardown.
 */
package almeto.ajer.stars.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdActivity;

public class SimplePlayer extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void setupPlayer() {
        // Extras that are absent come back as null and are passed on as they are.
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::goBack);
        videoPlayer.setPlayerType(222); // native MediaPlayer
        // rawId is handed to the player as the media source string.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        //显示Banner广告
        showBanner(bannerView);
    }

    private void goBack(View view){
        finish();
    }

    /**
     * Puts the title and source string into the extras that setupPlayer reads.
     */
    public static void launch(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player before super.onDestroy stops playback when the screen goes away.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The player gets the first Back press when it is full screen, and only otherwise does the
        // screen close.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
