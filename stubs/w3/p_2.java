// Stands in for a Firebase datatransport type (service stand-in; no job sends events): TransportFactory for one
// destination.
package w3;

public final class p_2 {
    public final u3.a_2 destination;

    public p_2(u3.a_2 destination) {
        this.destination = destination;
    }

    public q_2 getTransport() {
        return new q_2();
    }
}
