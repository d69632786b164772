// Stand-in for Glide's GlideUrl, the URL model a loader is registered for (only its class is used).
package app.loader;

public class UrlModel {
}
