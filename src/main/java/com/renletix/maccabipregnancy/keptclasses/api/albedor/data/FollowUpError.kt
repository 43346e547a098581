/*
 * Lists three follow-up states; PregnancyLobbyFollowUpData holds one of them, or null.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

enum class FollowUpError {
    NONE,
    NO_RESULTS,
    AVAILABLE_SOON
}
