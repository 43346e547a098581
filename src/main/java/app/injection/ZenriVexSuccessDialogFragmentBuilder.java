package app.injection;

import app.fetusmovementdialogs.ZenriVexSuccessDialogFragment;

/**
 * No members of its own; the parent is bound to ZenriVexSuccessDialogFragment.
 */
public abstract class ZenriVexSuccessDialogFragmentBuilder extends dagger.android.AndroidInjector.Builder<ZenriVexSuccessDialogFragment> {}
