// Stands in for Shimmer's ShimmerViewHelper.AnimationSetupCallback.
package shimmer;

public interface AnimationSetupCallback {
}
