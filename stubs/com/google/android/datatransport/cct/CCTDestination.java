// Stands in for a Firebase datatransport type (service stand-in; no job sends events): CCTDestination, the
// destination and the encodings it accepts.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.Encoding;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CCTDestination {
    public static final Set SUPPORTED_ENCODINGS = Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList(new Encoding("proto"), new Encoding("json"))));
    public static final CCTDestination INSTANCE = new CCTDestination();
}
