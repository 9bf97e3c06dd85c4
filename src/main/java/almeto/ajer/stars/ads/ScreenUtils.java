/*
 * Reads the context's display metrics to give screen width and height in pixels, width in dp, and
 * a pixel height converted to dp by dividing by density; for example 1080 px at density 3 gives
 * 360 dp.
 */
package almeto.ajer.stars.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具，供广告位计算期望尺寸
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getWidthDp(Context context) {
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static int getWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * The given pixel height in dp.
     */
    public static float getExpressHeight(Context context, int heightPx) {
        return heightPx / metrics(context).density;
    }
}
