package labvisits

import java.util.Date

/**
 * One past lab visit of a test: its date, doctor, lab id and messages (the first message of the
 * response dropped).
 */
class LabVisit(var labId: Long) {
    var date: Date? = null
    var doctorName: String? = null
    var messages: List<String> = emptyList()
}
