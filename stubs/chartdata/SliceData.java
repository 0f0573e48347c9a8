// Stands in for MPAndroidChart's PieData.
package chartdata;

public class SliceData extends BaseChartData {
}
