/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): plays the url with
 * Android's VideoView.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/** Only the native MediaPlayer type is played, whatever setPlayerType asks for. */
public class NiceVideoPlayer extends FrameLayout {

    private int playerType;
    private String url;
    private Map<String, String> headers;
    private VideoView videoView;
    private boolean fullScreen;
    private int normalHeight;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** The controller lies over the video. */
    public void setController(TxVideoPlayerController controller) {
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (videoView == null) {
            videoView = new VideoView(getContext());
            addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (headers == null) {
            videoView.setVideoURI(Uri.parse(url));
        } else {
            videoView.setVideoURI(Uri.parse(url), headers);
        }
        videoView.start();
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    void release() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Fills the screen's height; exitFullScreen restores the height it had. */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        // This stub only changes the view's own height. The library's player instead hides the
        // action bar, turns the activity to landscape and moves its video container into the
        // window's content view.
        ViewGroup.LayoutParams params = getLayoutParams();
        normalHeight = params.height;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = normalHeight;
        setLayoutParams(params);
        fullScreen = false;
        return true;
    }
}
