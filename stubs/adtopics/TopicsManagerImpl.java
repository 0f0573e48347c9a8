// Stand-in for the ad Topics manager over the platform TopicsManager (library internal).
package adtopics;

import android.adservices.topics.TopicsManager;

public class TopicsManagerImpl extends TopicsClient {

    public TopicsManagerImpl(TopicsManager manager, int version) {
    }
}
