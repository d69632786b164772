/*
 * Provides static helpers for a hash table whose buckets sit in a byte, short or int array.
 * Entries form chains: the bits under mask hold the 1-based index of the next entry, with 0 ending
 * the chain, and the bits above mask keep a hash prefix.
 */
package app.codec;

import app.metrics.FileSaver;

public abstract class CompactHashing {
  public static void checkElementsNotNull(int length, Object[] array) {
    for (int i = 0; i < length; i++) {
      if (array[i] == null) {
        StringBuilder sb = new StringBuilder(20);
        sb.append("at index ");
        sb.append(i);
        throw new NullPointerException(sb.toString());
      }
    }
  }

  public static void checkNonNegative(int value, String name) {
    if (value < 0) {
      StringBuilder sb = new StringBuilder(name.length() + 40);
      sb.append(name);
      sb.append(" cannot be negative but was: ");
      sb.append(value);
      throw new IllegalArgumentException(sb.toString());
    }
  }

  /**
   * For example, 256 buckets gives byte[256], 512 gives short[512], 131072 gives int[131072], and
   * 3 is rejected.
   */
  public static Object createTable(int buckets) {
    if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
      StringBuilder sb = new StringBuilder(52);
      sb.append("must be power of 2 between 2^1 and 2^30: ");
      sb.append(buckets);
      throw new IllegalArgumentException(sb.toString());
    }
    if (buckets <= 256) {
      return new byte[buckets];
    }
    if (buckets <= 65536) {
      return new short[buckets];
    }
    return new int[buckets];
  }

  /**
   * Null hashes to smearHash(0), which is 0, so null keys always use bucket 0.
   */
  public static int hashKey(Object key) {
    int hashCode;
    if (key == null) {
      hashCode = 0;
    } else {
      hashCode = key.hashCode();
    }
    return smearHash(hashCode);
  }

  /**
   * For example, prefix 0xABCD, suffix 0x12 and mask 0xFF give 0xAB12.
   */
  public static int mergeMaskedBits(int prefix, int suffix, int mask) {
    return (~mask) & prefix | suffix & mask;
  }

  /**
   * Masking keeps byte and short reads non-negative, so a byte holding 200 reads as 200, not -56.
   */
  public static int readTableEntry(int index, Object table) {
    if (table instanceof byte[]) {
      return ((byte[]) table)[index] & 255;
    }
    if (table instanceof short[]) {
      return ((short[]) table)[index] & 65535;
    }
    return ((int[]) table)[index];
  }

  /**
   * Returns the unlinked entry's index, or -1 for an empty bucket or no match. A null values array
   * skips the value check.
   */
  public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
    int hash = hashKey(key);
    int tableIndex = mask & hash;
    int next = readTableEntry(tableIndex, table);
    if (next == 0) {
      return -1;
    }
    int hashPrefix = hash & (~mask);
    int lastEntryIndex = -1;
    while (true) {
      int entryIndex = next - 1;
      int entry = entries[entryIndex];
      // Because of short-circuit evaluation, h_2.a only runs once the prefix bits agree.
      if ((entry & (~mask)) == hashPrefix && FileSaver.equal(key, keys[entryIndex]) && (values == null || FileSaver.equal(value, values[entryIndex]))) {
        int newNext = entry & mask;
        // A head match repoints the bucket. Otherwise only the predecessor's link bits change, and
        // its prefix stays.
        if (lastEntryIndex == -1) {
          writeTableEntry(tableIndex, table, newNext);
        } else {
          entries[lastEntryIndex] = mergeMaskedBits(entries[lastEntryIndex], newNext, mask);
        }
        return entryIndex;
      }
      int following = entry & mask;
      if (following == 0) {
        return -1;
      }
      lastEntryIndex = entryIndex;
      next = following;
    }
  }

  public static int smearHash(int hashCode) {
    return Integer.rotateLeft(hashCode * (-862048943), 15) * 461845907;
  }

  public static void writeTableEntry(int index, Object table, int entry) {
    if (table instanceof byte[]) {
      ((byte[]) table)[index] = (byte) entry;
    } else {
      if (table instanceof short[]) {
        ((short[]) table)[index] = (short) entry;
        return;
      }
      ((int[]) table)[index] = entry;
    }
  }
}
