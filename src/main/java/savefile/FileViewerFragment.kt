package savefile

/** The file-name screen, under the name SwitchLambda imports. */
typealias FileViewerFragment = SaveFileNameFragment
