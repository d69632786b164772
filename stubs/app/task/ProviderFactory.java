// Stand-in for a Firebase/datatransport dependency-injection provider (a Play services factory).
package app.task;

public interface ProviderFactory {
    Object zza();
}
