// Stand-in for a Glide internal under its obfuscated name (DataFetcher): the fetchers built by inlined model-loader factories.
package com.bumptech.glide.load.data;

public interface e_2 {
}
