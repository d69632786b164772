// Stand-in for a Firebase/datatransport dependency-injection provider under its obfuscated name (a Play services factory).
package app.task;

public interface k_2 {
    Object zza();
}
