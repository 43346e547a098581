package trackers;

import lobby.FetusMovementStatus;

/**
 * A manager that ManagerRegistry keeps per lobby item: it is reset on logout, told about
 * maintenance and force update, and asked whether it is running before another one starts.
 */
public interface TrackingManager {
    void reset();

    void onMaintenance();

    void onForceUpdate();

    FetusMovementStatus getState();

    boolean isActive();

    boolean shouldBlockDialog();
}
