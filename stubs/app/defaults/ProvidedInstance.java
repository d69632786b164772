// Stand-in for the library object that a Dagger-style provider in app.metrics.ConfigHelper hands out.
package app.defaults;

public final class ProvidedInstance {
    public static final ProvidedInstance instance = new ProvidedInstance();

    private ProvidedInstance() {
    }
}
