package albedor

/** The follow-up list's view model under the name SwitchLambda (13) imports. */
typealias FollowupViewModel = AlbeDorViewModel
