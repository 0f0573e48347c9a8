// Stands in for MPAndroidChart's PieDataSet.
package chartdata;

import java.util.List;

import chartutil.ChartPoint;

/**
 * All fields start at zero or false here, while PieDataSet's selection shift starts at 18.
 */
public class SliceDataSet extends ValueDataSet {
    public float sliceSpace;
    public float selectionShift;
    public int xValuePosition;
    public int yValuePosition;
    public int valueLineColor;
    public float valueLineWidth;
    public float valueLinePart1OffsetPercentage;
    public float valueLinePart1Length;
    public float valueLinePart2Length;
    public boolean valueLineVariableLength;
    public boolean drawIcons;
    public final ChartPoint iconsOffset = new ChartPoint();

    public SliceDataSet(List<SliceEntry> entries) {
        super(entries);
    }
}
