package nf

/** The follow-up list tab under the name SwitchLambda (12) imports. */
typealias FollowupFragment = followuplist.FollowUpFragment
