// Stands in for MPAndroidChart's ValueFormatter (R8 name): axis labels as whole numbers.
package K1;

public class d_2 {
    public String a(float value) {
        return String.valueOf(Math.round(value));
    }
}
