package app.injection;

import fragments.FetusMovementSuccessDialogFragment;

/**
 * No members of its own; the parent is bound to FetusMovementSuccessDialogFragment.
 */
public abstract class ZenriVexSuccessDialogFragmentBuilder extends dagger.android.a_2.a_3<FetusMovementSuccessDialogFragment> {}
