// Stands in for Lottie's Keyframe (library internal).
package app.value;

public class Keyframe {
    public boolean isConstant() {
        return false;
    }
}
