// Stands in for an R8-merged Play services client option (library internal); nothing reads it here.
package common;

public class OriginValidator {
    public final int kind;

    public OriginValidator(int kind) {
        this.kind = kind;
    }
}
