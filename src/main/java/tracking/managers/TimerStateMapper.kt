/*
 * Maps a fetus-movement status to the dialog data to show, with IDLE giving null for no dialog.
 */
package tracking.managers

import lobby.FetusMovementStatus
import lobby.InspectionDialogData

object TimerStateMapper {
    fun fromManagerState(managerState: FetusMovementStatus): InspectionDialogData? {
        // The when is an expression with no else branch, so a new FetusMovementStatus value will
        // not compile until it is mapped here.
        return when (managerState) {
            FetusMovementStatus.IDLE -> null
            FetusMovementStatus.FETUS_MOVEMENT_TIMER_IS_RUNNING -> InspectionDialogData.FETUS_MOVEMENT_TIMER_IS_RUNNING
            FetusMovementStatus.CONTRACTION_TRACKING_TIMER_IS_RUNNING -> InspectionDialogData.CONTRACTION_TRACKING_TIMER_IS_RUNNING
            FetusMovementStatus.CONTRACTION_TRACKING_TIMER_BETWEEN_CONTRACTIONS_IS_RUNNING -> InspectionDialogData.CONTRACTION_TRACKING_TIMER_BETWEEN_CONTRACTIONS_IS_RUNNING
        }
    }
}
