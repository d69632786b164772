// Stand-in for the Google Mobile Ads Mediation Test Suite log event: its type and parameters.
package r3;

import java.util.HashMap;

public interface a_2 {
    String r();

    HashMap u();
}
