/*
 * RxJava Function that turns an IsReadRO into an IsReadBO by copying only its status flag, so it
 * can be passed straight to map.
 */
package com.renletix.maccabipregnancy.keptclasses.data.isread.mapper

import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadRO
import com.renletix.maccabipregnancy.keptclasses.data.isread.model.IsReadBO
import io.reactivex.functions.Function

class PregnancyAppIsReadMapper : Function<IsReadRO, IsReadBO> {

    override fun apply(t: IsReadRO): IsReadBO {
        return IsReadBO(t.status)
    }
}
