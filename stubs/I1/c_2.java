// Stands in for MPAndroidChart's ComponentBase (R8 name; a = enabled, e = text colour); also the chart's legend and description.
package I1;

public class c_2 {
    public boolean a = true;
    public int e = 0xFF000000;
}
