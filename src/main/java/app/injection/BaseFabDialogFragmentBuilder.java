/*
 * Dagger Android injector builder for BaseFabDialogFragment, adding no members of its own.
 */
package app.injection;

import app.dialog.BaseFabDialogFragment;

public abstract class BaseFabDialogFragmentBuilder extends dagger.android.AndroidInjector.Builder<BaseFabDialogFragment> {}
