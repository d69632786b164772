// Stand-in for Google data transport's dropped-events count under an obfuscated name: how many, of which log source, and why.
package b4;

import z3.c_2;

public final class i_2 {
    public final long count;
    public final String logSource;
    public final c_2 reason;

    public i_2(long count, String logSource, c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
