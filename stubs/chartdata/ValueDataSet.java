// Stands in for MPAndroidChart's DataSet: entries, colours and value text settings.
package chartdata;

import java.util.ArrayList;
import java.util.List;

import chartsets.ChartSet;

public class ValueDataSet implements ChartSet {
    public final List entries;
    /**
     * Starts empty here, while MPAndroidChart's data sets start with one default colour.
     */
    public List<Integer> colors = new ArrayList<>();
    public final List<Integer> valueColors = new ArrayList<>();
    public float valueTextSize;
    public boolean drawValues = true;

    public ValueDataSet(List entries) {
        this.entries = entries;
    }
}
