// Stand-in for Google data transport's TransportContext under an obfuscated name: a backend and a priority.
package w3;

import t3.c_2;

public class i_2 {
    public final String backendName;
    public final c_2 priority;

    public i_2(String backendName, c_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public i_2 c(c_2 newPriority) {
        return new i_2(backendName, newPriority);
    }
}
