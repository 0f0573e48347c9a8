// Stand-in for the Mobile Ads ad size (width and height in dp).
package ads;

public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
