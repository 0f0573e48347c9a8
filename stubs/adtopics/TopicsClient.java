// Stand-in for the ad Topics manager base (library internal).
package adtopics;

public abstract class TopicsClient {
}
