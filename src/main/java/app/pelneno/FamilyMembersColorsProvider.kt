/*
 * Produces a Single of a String-to-Int map. It zips the current customer's family members, taken
 * from the user repository's cache and mapped through its basicInfoMapper, with an integer array
 * from resources, and lets FamilyMembersColorZipper combine the two. The session must be ACTIVE or
 * FAKE and the customer info must already be cached. Otherwise the Single fails with a
 * NullPointerException instead of fetching anything.
 */
package app.pelneno

import com.renletix.maccabipregnancy.R
import f5.session.F5Session as F5Session2
import f5.session.SessionHolder
import io.reactivex.Observable
import io.reactivex.Single
import localdata.FamilyMembersColorsLocalDataSource
import repository.UserRepository2
import zipper.FamilyMembersColorZipper

class FamilyMembersColorsProvider(
    private val userRepository: UserRepository2,
    private val familyMembersColorsLocalDataSource: FamilyMembersColorsLocalDataSource,
    private val familyMembersColorsZipper: FamilyMembersColorZipper,
    private val sessionHolder: SessionHolder,
) {

    fun fetchFamilyMembersColors(): Single<Map<String, Int>> {
        // Checks the status before reading the session's ids, so any other status returns an error
        // without touching the cache.
        return if (sessionHolder.session.status != F5Session2.F5SessionStatus.ACTIVE && sessionHolder.session.status != F5Session2.F5SessionStatus.FAKE) {
            Single.error(NullPointerException("Cannot get family members colors when session isn't active"))
        } else {
            val customerId = sessionHolder.session.customerId
            val idNumber = sessionHolder.session.idNumber
            val customerInfo = userRepository.customerInfoCache[idNumber]
            val familyMembers = if (customerInfo != null) {
                // Map the cached customer info and wrap the result as a single source.
                val mappedInfo = Observable.just(customerInfo).map(userRepository.basicInfoMapper)
                // The one mapped item becomes a one-element list, and 16 is only the list's
                // initial capacity hint.
                mappedInfo.toList(16)
            } else {
                Single.error(NullPointerException("There are no available family members at all for the given customer"))
            }
            // The resource array is read when this method runs, not on subscription, and the zip
            // fails if either source fails.
            Single.zip(
                familyMembers,
                Single.just(familyMembersColorsLocalDataSource.resourceProvider.resources.getIntArray(R.array.family_members)),
                familyMembersColorsZipper,
            )
        }
    }
}
