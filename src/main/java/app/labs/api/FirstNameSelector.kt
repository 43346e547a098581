/*
 * Takes a BasicCustomerInfo and returns its firstName; the shared instance is the name-mapping
 * step of the customer lookup.
 */
package app.labs.api

import ck.r_2
import com.renletix.obnetec.api.model.user.BasicCustomerInfo

class FirstNameSelector : r_2(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val customer = p1 as BasicCustomerInfo

        return customer.firstName
    }

    companion object {
        val instance = FirstNameSelector()

    }
}
