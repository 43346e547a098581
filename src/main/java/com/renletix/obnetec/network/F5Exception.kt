package com.renletix.obnetec.network

import f5.session.SessionStatus
import java.io.IOException

/**
 * The F5 gateway redirected a request; [status] tells the session state it reported.
 */
class F5Exception : IOException() {
    @JvmField
    var status: SessionStatus = SessionStatus.NONE
}
