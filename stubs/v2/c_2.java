// Stand-in for a Glide internal under its obfuscated name (UriLoader.LocalUriFetcherFactory): builds a fetcher for a URI.
package v2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface c_2 {
    e_2 h(Uri uri);
}
