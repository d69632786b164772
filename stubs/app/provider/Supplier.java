// Stand-in for Firebase components' Provider: gives its value on get().
package app.provider;

public interface Supplier {
    Object get();
}
