// Stand-in for the ads SDK's internal ExoPlayer under an obfuscated name: its listeners and the state its event handler updates.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArraySet;

public class q9_2 {
    public final CopyOnWriteArraySet d = new CopyOnWriteArraySet();
    public rd a;
    public boolean g;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public s9_2 o;
    public x9_2 n;
}
