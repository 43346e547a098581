/*
 * Gives each running-timer state named in FetusMovementStatus, all except IDLE, the resource ids
 * of its dialog's title, subtitle, icon and button text, and each constant's name matches that
 * state.
 */
package lobby

import com.renletix.maccabipregnancy.R

/**
 * The dialog shown when a timer of another feature is already running; subtitleResId may be null.
 */
enum class InspectionDialogData(
    val titleResId: Int,
    val subtitleResId: Int?,
    val iconResId: Int,
    val buttonTextResId: Int
) {
    /**
     * Every constant here sets a subtitle, and all three share the same button text.
     */
    FETUS_MOVEMENT_TIMER_IS_RUNNING(
        R.string.inspection_dialog_fetus_movement_running_title,
        R.string.inspection_dialog_fetus_movement_running_subtitle,
        R.drawable.ic_inspection_dialog_fetus_movement,
        R.string.inspection_dialog_button
    ),
    CONTRACTION_TRACKING_TIMER_IS_RUNNING(
        R.string.inspection_dialog_contraction_running_title,
        R.string.inspection_dialog_contraction_running_subtitle,
        R.drawable.ic_inspection_dialog_contraction,
        R.string.inspection_dialog_button
    ),
    /**
     * Uses the same contraction icon as the entry above, so only the title and subtitle tell the
     * two contraction states apart.
     */
    CONTRACTION_TRACKING_TIMER_BETWEEN_CONTRACTIONS_IS_RUNNING(
        R.string.inspection_dialog_contraction_interval_running_title,
        R.string.inspection_dialog_contraction_interval_running_subtitle,
        R.drawable.ic_inspection_dialog_contraction,
        R.string.inspection_dialog_button
    )
}
