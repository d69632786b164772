// Stands in for a Firebase datatransport type (service stand-in; no job sends events): Event (payload, priority).
package t3;

public final class a_2 {
    public final Object payload;
    public final c_2 priority;

    public a_2(Object payload, c_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
