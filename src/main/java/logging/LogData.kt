/*
 * Holds a numeric id and optional text, compared by value on both fields; hashCode combines them
 * with the usual 31 multiplier.
 */
package logging

class LogData {
    var logId: Long = 0
    var logData: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogData) return false
        if (logId != other.logId) return false
        if (logData != other.logData) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = logId.hashCode()
        // A null logData adds 0, so two instances with equal ids and null data hash alike, as
        // equals requires.
        result = 31 * result + (logData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LogData(id=$logId, data=$logData)"
    }


}
