// Stand-in for Glide's FactoryPools.Resetter: clears an object before it goes back to its pool.
package pools;

public interface ItemResetter {
    void clearData(Object item);
}
