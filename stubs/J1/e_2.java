// Stands in for MPAndroidChart's LineData (R8 name): the line data sets.
package J1;

import java.util.List;

public class e_2 {
    public final List<f_2> dataSets;

    public e_2(List<f_2> dataSets) {
        this.dataSets = dataSets;
    }
}
