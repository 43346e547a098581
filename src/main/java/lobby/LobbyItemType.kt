package lobby

/**
 * The lobby features whose managers ManagerRegistry keeps.
 */
enum class LobbyItemType {
    FETUS_MOVEMENT,
    CONTRACTION_TRACKING,
    FOLDER,
    USER_DATA,
    MY_LISTS
}
