// Stands in for MPAndroidChart's IDataSet.
package chartsets;

public interface ChartSet {
}
