package card;

/** The variable of the item_cardiology_header binding (AbstractSingleTextBinding); the binding reads none of its members. */
public class CardItem {
}
