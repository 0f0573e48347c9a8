// Stands in for MPAndroidChart's MPPointF (pool = its object pool).
package chartutil;

public class ChartPoint {
    public static Object pool;
    public float x;
    public float y;
}
