// Stands in for Google Mobile Ads' AdSize (a banner's size in dp).
package app.ads;

public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
