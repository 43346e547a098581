/*
 * A contract that reports whether an item can be expanded.
 */
package app.selectable;

public interface Expandable {
    boolean isExpandable();
}
