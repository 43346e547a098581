package weeks.view

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView

/** The week labels, one per position (the view's weekLabels). */
var WeeksView.weeksStringList: ArrayList<String>
    get() = weekLabels ?: ArrayList()
    set(value) {
        weekLabels = value
    }
