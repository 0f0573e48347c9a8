// Stands in for MPAndroidChart's YAxis (R8 name).
package I1;

public class h_2 extends a_2 {
}
