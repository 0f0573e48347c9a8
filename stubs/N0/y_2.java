// Stands in for androidx.work.Operation (R8 name N0.y_2); only library internals reach it.
package N0;

public interface y_2 {
    F5.b_2 g = null;
}
