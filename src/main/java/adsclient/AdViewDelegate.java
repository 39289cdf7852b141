package adsclient;

/**
 * Each AdContainerView owns one of these, created together with the view.
 */
public final class AdViewDelegate {
    /** Null until the view is bound to the ad service. */
    public volatile AdServiceBinder adService;
}
