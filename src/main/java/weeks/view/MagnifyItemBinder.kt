package weeks.view

import android.util.TypedValue

import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView

import app.magnifier.MagnifierAdapter

class MagnifyItemBinder(weeksView: WeeksView): MagnifierAdapter.OnViewBindHolderListener {

    private val weeksView = weeksView

    override fun onItemBound(itemViewHolder: MagnifierAdapter.ItemViewHolder, item: String) {
        val special: Boolean =
            item == weeksView.context.getString(R.string.fertilization) || item == weeksView.context.getString(R.string.birth)
        itemViewHolder.binding.run {
            // Fertilization and birth labels are placed 2.5 sp above 0. Every
            // other item is reset to 0 so a reused holder loses the shift.
            if (special) {
                var y = 0f
                y -= TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    2.5f,
                    weeksView.context?.resources?.displayMetrics
                )
                secondText.y = y
            } else secondText.y = 0f
        }
    }
}
