package lobby;

/**
 * What a TrackingManager is doing: nothing, or one of the timers running.
 */
public enum FetusMovementStatus {
    IDLE,
    FETUS_MOVEMENT_TIMER_IS_RUNNING,
    CONTRACTION_TRACKING_TIMER_IS_RUNNING,
    CONTRACTION_TRACKING_TIMER_BETWEEN_CONTRACTIONS_IS_RUNNING
}
