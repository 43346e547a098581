/*
 * Stores objects in a fixed-length array in insertion order, with size counting the filled slots;
 * the no-argument constructor makes a 256-slot array.
 */
package app.collections;

import java.io.Serializable;

public final class FixedArrayList {

    public int size;
    public final Serializable items;

    public FixedArrayList(int size, String items) {
        this.size = size;
        this.items = items;
    }

    public FixedArrayList() {
        this.items = new Object[256];
    }

    public void add(Object item) {
        Object[] array = (Object[]) items;
        // Once size reaches the array length the item is dropped without any error, so with the
        // default array the 257th add has no effect.
        if (size < array.length) {
            array[size++] = item;
        }
    }
}
