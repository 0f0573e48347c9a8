// Stands in for Lottie's AnimatableValue (library internal).
package app.animation;

import java.util.List;

public interface KeyframeList {
    List getList();

    boolean isEmpty();
}
