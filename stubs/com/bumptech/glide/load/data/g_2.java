// Stand-in for a Glide internal under its obfuscated name (DataRewinder): rewind-and-get and cleanup.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object n();

    void c();
}
