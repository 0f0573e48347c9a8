// Stand-in for the ad Topics fetch coroutine (library internal).
package topics;

import adtopics.TopicsRequest;

public final class TopicsFetchTask {

    public TopicsFetchTask(TopicsHelper helper, TopicsRequest request, Object continuation) {
    }
}
