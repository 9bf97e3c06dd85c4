package almeto.ajer.stars.ads;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
