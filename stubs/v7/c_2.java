// Stand-in for Crashlytics' report queue under an obfuscated name: h is its data transport.
package v7;

import w3.q_2;

public class c_2 {
    public q_2 h;
}
