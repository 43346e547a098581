package app.list;

/**
 * An adapter whose rows are ListItems; each item names its own row layout through type(this).
 */
public interface FlexibleAdapter {
}
