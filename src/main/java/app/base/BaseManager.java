package app.base;

import trackers.TrackingManager;

/**
 * The manager contract FolderFileDao extends under this name; it is TrackingManager.
 */
public interface BaseManager extends TrackingManager {
}
