package app.pelneno

import a5.a_2
import bj.b0_2
import bj.o_2
import com.renletix.maccabipregnancy.R
import f5.session.F5Session2
import f5.session.SessionHolder
import localdata.FamilyMembersColorsLocalDataSource
import oi.n_2
import repository.UserRepository2
import zipper.FamilyMembersColorZipper

class FamilyMembersColorsProvider(
    private val userRepository: UserRepository2,
    private val familyMembersColorsLocalDataSource: FamilyMembersColorsLocalDataSource,
    private val familyMembersColorsZipper: FamilyMembersColorZipper,
    private val sessionHolder: SessionHolder,
) {

    fun fetchFamilyMembersColors(): n_2<Map<String, Int>> {
        // Only ACTIVE or FAKE sessions proceed. Any other status fails with a
        // NullPointerException.
        return if (sessionHolder.session.status != F5Session2.F5SessionStatus.ACTIVE && sessionHolder.session.status != F5Session2.F5SessionStatus.FAKE) {
            n_2.b(NullPointerException("Cannot get family members colors when session isn't active"))
        } else {
            val customerId = sessionHolder.session.customerId
            val idNumber = sessionHolder.session.idNumber
            // Family members come only from customerInfoCache, keyed by idNumber. A cache miss
            // yields an error and nothing is fetched.
            val customerInfo = userRepository.customerInfoCache[idNumber]
            val familyMembers = if (customerInfo != null) {
                // Map the cached customer info and wrap the result as a single source.
                val mappedInfo = o_2(customerInfo).h(userRepository.customerMapper)
                a_2.p(16, "capacityHint")
                b0_2(mappedInfo)
            } else {
                n_2.b(NullPointerException("There are no available family members at all for the given customer"))
            }
            // Zips the family members with the color ints from R.array.family_members, using
            // familyMembersColorsZipper.
            n_2.h(
                familyMembers,
                n_2.c(familyMembersColorsLocalDataSource.resourceProvider.resources.getIntArray(R.array.family_members)),
                familyMembersColorsZipper,
            )
        }
    }
}
