/*
 * Bidirectional list iterator over indices 0 to length, leaving element lookup to subclasses
 * through elementAt. position is the cursor between elements: next reads at it and then advances,
 * while previous steps back and then reads, so alternating next and previous return the same
 * element.
 */
package app.metrics;

import base.ListIteratorBase;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ListIteratorBase {
    public final int length;
    public int position;

    public IndexedListIterator(int length, int position) {
        super(2);
        // position may equal length, which places the cursor after the last element.
        if (position < 0 || position > length) {
            throw new IndexOutOfBoundsException(app.codec.CommonUtils.badPositionIndex("index", position, length));
        }
        this.length = length;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.length;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.position;
        this.position = index + 1;
        return elementAt(index);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // For example, with length 3 and position 3, index 2 is read and position becomes 2.
        int index = this.position - 1;
        this.position = index;
        return elementAt(index);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    public abstract Object elementAt(int index);
}
