package cropactions

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment

/**
 * Click listener of the crop screen's header back button (kind 0) and cancel button (any other
 * kind); both leave the screen without cropping.
 */
class CropActionListener(private val fragment: PregnancyAppCropPictureFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.activity?.onBackPressed()
            else -> fragment.activity?.onBackPressed()
        }
    }
}
