// Stands in for MPAndroidChart's XAxis (R8 name; A = label position).
package I1;

public class g_2 extends a_2 {
    public int A;
}
