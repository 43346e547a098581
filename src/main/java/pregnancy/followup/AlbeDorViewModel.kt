package pregnancy.followup

import androidx.lifecycle.s_2
import app.error.ErrorManager
import app.error.mapper.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark

class AlbeDorViewModel(
    followUpRepository: AlbeDorRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper,
) : BaseViewModel(errorManager, errorMapper) {

    val remarks = s_2<List<FollowUpRemark>>()

    val resetTrigger = s_2<Void>()

    init {
        // The one observer built from handleData and handleError is subscribed to the repository's
        // remarks and is also passed to errorHandler.
        val observer = xi.e_2(::handleData, ::handleError)
        followUpRepository.remarks
            .g(mj.a_2.c)
            .e(qi.a_2.a())
            .a(observer)
        errorHandler.b(observer)
    }
}
