package app.folder

import androidx.annotation.StringRes
import com.renletix.maccabipregnancy.R

/**
 * The pregnancy folder's categories, one tab each. A category travels as its ordinal, so the order
 * is fixed. titleResId is the tab title; nameResId names the category's folder on disk.
 */
enum class FolderCategory(@StringRes val titleResId: Int, @StringRes val nameResId: Int = titleResId) {
    RECEIPTS(R.string.pregnancy_folder_category_receipts),
    TESTS(R.string.pregnancy_folder_category_tests),
    ULTRASOUND(R.string.pregnancy_folder_category_ultrasound),
    APPLICATIONS(R.string.pregnancy_folder_category_applications),
    PRESCRIPTIONS(R.string.pregnancy_folder_category_prescriptions),
    DIFFERENCES(R.string.pregnancy_folder_category_differences)
}
