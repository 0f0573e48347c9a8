// Stands in for MPAndroidChart's ChartData: data sets and their bounds.
package chartdata;

import java.util.List;

public class BaseChartData {
    public float maxY;
    public float minY;
    public float maxX;
    public float minX;
    public float leftAxisMax;
    public float leftAxisMin;
    public float rightAxisMax;
    public float rightAxisMin;
    public List dataSets;

    /**
     * Does nothing here, while MPAndroidChart recomputes the bounds from the data sets.
     */
    public void calculateBounds() {
    }
}
