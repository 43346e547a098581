package lists

import trackers.TrackingManager

/**
 * The manager of the user's lists, as ManagerRegistry keeps it.
 */
interface MyListsManager : TrackingManager
