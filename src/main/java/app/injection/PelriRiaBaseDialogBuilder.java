package app.injection;

import pelriria.dialog.PelriRiaBaseDialog;

/**
 * No members here; the parent is typed to PelriRiaBaseDialog and supplies everything.
 */
public abstract class PelriRiaBaseDialogBuilder extends dagger.android.AndroidInjector.Builder<PelriRiaBaseDialog> {}
