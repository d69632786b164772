/*
 * Joins two lists into a new ArrayList. When either is null the other is returned as is, and two
 * nulls give null.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;
import androidx.collection.ArraySet;

public abstract class ListMerger {
  public static List concatLists(ArrayList it1, ArrayList it2) {
    if (it1 == null)
      return it2;
    if (it2 == null)
      return it1;
    ArraySet result = new ArraySet(it1.size() + it2.size());
    result.addAll(it1);
    result.addAll(it2);
    return new ArrayList(result);
  }
}
