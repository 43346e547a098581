/*
 * A contract that reports whether an item can be selected.
 */
package app.selectable;

public interface Selectable {
    boolean isSelectable();
}
