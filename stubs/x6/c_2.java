// Stand-in for Play services RemoteCall: runs a call on a connected client and completes the given task source.
package x6;

public interface c_2 {
    void k(d5.i_2 client, Object taskSource);
}
