package app.feature.model;

/** The variable of the item_paired binding (ShiftInfoBinding); the binding reads none of its members. */
public class ShiftInfoModel {
}
