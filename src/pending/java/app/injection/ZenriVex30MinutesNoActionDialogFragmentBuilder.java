package app.injection;

import fragments.FetusMovement30MinutesNoActionDialogFragment;

/**
 * No members here; the parent takes FetusMovement30MinutesNoActionDialogFragment as its type
 * argument.
 */
public abstract class ZenriVex30MinutesNoActionDialogFragmentBuilder extends dagger.android.a_2.a_3<FetusMovement30MinutesNoActionDialogFragment> {}
