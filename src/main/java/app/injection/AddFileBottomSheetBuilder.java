/*
 * Dagger Android injector builder for AddFileBottomSheet, adding no members of its own.
 */
package app.injection;

import app.filepicker.AddFileBottomSheet;

public abstract class AddFileBottomSheetBuilder extends dagger.android.AndroidInjector.Builder<AddFileBottomSheet> {}
