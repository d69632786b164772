// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them): the launch parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class d1_2 {
    public String x;
    public Bundle z;
}

