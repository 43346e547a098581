package app.feature.model;

/** The variable of the item_button_entry binding (TextBaseBinding); the binding reads none of its members. */
public class TextModel {
}
