/*
 * Holds selection indices, all set to -1 on construction, alongside a fixed initial value given by
 * the caller.
 */
package app.state;

public final class SelectionState {

    public int currentIndex;
    public int previousIndex;
    public int maxIndex;
    public int minIndex;
    public final int initial;

    public SelectionState(int initial) {
        this.initial = initial;
        this.minIndex = -1;
        this.maxIndex = -1;
        this.previousIndex = -1;
        this.currentIndex = -1;
    }
}
