// Stands in for an ads overlay event target (library internal: declarations only).
package H2;

import java.util.Map;

public class p_2 {
    public String w;
    public String x;
    public boolean v;

    public void e(String event, Map params) {
    }
}
