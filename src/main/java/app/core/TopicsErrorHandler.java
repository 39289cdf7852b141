/*
 * Error fallback for a topics request: it reports the throwable to the app state under a fixed
 * handler name and returns an already completed response with an empty topic list, so callers get
 * a value instead of a failure.
 */
package app.core;

import concurrent.PendingResult;
import adsruntime.AdsRuntime;
import topics.TopicsResponse;

public final class TopicsErrorHandler implements AsyncFallback {

    public static final TopicsErrorHandler INSTANCE = new TopicsErrorHandler();

    @Override
    public final PendingResult handleError(Object obj) {
        Throwable error = (Throwable) obj;
        AdsRuntime.instance.appState.reportException("GetTopicsApiWithRecordObservationActionHandler", error);
        TopicList topics = TopicList.EMPTY;
        return FutureUtils.immediate(new TopicsResponse(topics));
    }

}
