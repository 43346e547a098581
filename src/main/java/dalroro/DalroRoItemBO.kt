/*
 * Holds one measurement record as four text fields, compared by value.
 */
package dalroro

data class DalroRoItem(
    val contractionRecord: String,
    val dateOfMeasureClick: String,
    val timeOfMeasureClick: String,
    val intervalRecord: String,
)
