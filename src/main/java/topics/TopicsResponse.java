/*
 * Carries one topic list, set once at construction in a final field.
 */
package topics;

import app.core.TopicList;

public final class TopicsResponse {
    public final TopicList topics;

    public TopicsResponse(TopicList topics) {
        this.topics = topics;
    }
}
