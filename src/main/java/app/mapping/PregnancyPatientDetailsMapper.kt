/*
 * Casts the input to PregnancyAppPatientDetailsRaw and copies its membership status, login status
 * and age into PregnancyAppPatientDetails; any other input throws ClassCastException.
 */
package app.mapping

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetails
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetailsRaw
import functions.ListMapper

class PregnancyPatientDetailsMapper : ListMapper {
    override fun apply(raw: Any): Any {
        val source = raw as PregnancyAppPatientDetailsRaw
        return PregnancyAppPatientDetails(
            source.membership_status,
            source.user_login_status,
            source.age
        )
    }
}
