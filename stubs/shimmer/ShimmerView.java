// Stands in for Shimmer's ShimmerViewBase.
package shimmer;

public interface ShimmerView {
    void setShimmering(boolean shimmering);

    void setAnimationSetupCallback(AnimationSetupCallback callback);
}
