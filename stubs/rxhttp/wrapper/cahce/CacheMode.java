/*
 * Stand-in for RxHttp (rxhttp, not served): how a request uses the response cache.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Network only; nothing is cached. */
    ONLY_NETWORK,
    /** Network first; a failed request answers the last cached body. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
