// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's interface.
package com.google.android.gms.internal.measurement;

public interface o8_2 {
}
