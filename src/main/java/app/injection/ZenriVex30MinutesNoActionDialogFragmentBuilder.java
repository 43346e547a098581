package app.injection;

import app.fetusmovementdialogs.ZenriVex30MinutesNoActionDialogFragment;

/**
 * No members here; the parent takes ZenriVex30MinutesNoActionDialogFragment as its type
 * argument.
 */
public abstract class ZenriVex30MinutesNoActionDialogFragmentBuilder extends dagger.android.AndroidInjector.Builder<ZenriVex30MinutesNoActionDialogFragment> {}
