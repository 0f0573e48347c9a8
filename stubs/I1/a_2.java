// Stands in for MPAndroidChart's AxisBase (R8 names): label count n, formatter f, grid o, axis line p, grid dash r, minimum x, maximum w.
package I1;

import android.graphics.DashPathEffect;

public class a_2 extends c_2 {
    public int n = 6;
    public K1.d_2 f;
    public boolean o = true;
    public boolean p = true;
    public DashPathEffect r;
    public float x;
    public float w = Float.NaN;

    /** Sets the axis maximum. */
    public void d(float max) {
        w = max;
    }

    /** Sets the axis minimum to 0. */
    public void e() {
        x = 0f;
    }
}
