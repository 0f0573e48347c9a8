// Stand-in for the ad Topics request (library internal).
package adtopics;

public class TopicsRequest {
}
