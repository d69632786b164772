// Stand-in for Glide's GlideUrl under app.codec.StreamLoader's name; the same type as app.loader.UrlModel.
package loading;

public class RemoteUrl extends app.loader.UrlModel {
}
