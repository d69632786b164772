// Stand-in for the Play services BaseGmsClient: a connected client hands out its service.
package d5;

public abstract class e_2 implements i_2 {
    public abstract Object p();
}
