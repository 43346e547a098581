package app.pelneno

import f5.session.F5Session
import f5.session.SessionManager
import user.ApiClient

// Members FamilyMembersColorsProvider names under their earlier names.

/** The current session. */
val SessionManager.session: F5Session get() = state

/** The session's customer id (member id code) and id number (member id). */
val F5Session.customerId get() = memberIdCode
val F5Session.idNumber get() = memberId

/** The customer info cache, by id number. */
val ApiClient.customerInfoCache get() = customerCache
