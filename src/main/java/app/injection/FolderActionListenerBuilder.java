/*
 * Dagger Android injector builder for FolderActionListener, adding no members of its own.
 */
package app.injection;

import app.folder.ui.FolderActionListener;

public abstract class FolderActionListenerBuilder extends dagger.android.AndroidInjector.Builder<FolderActionListener> {}
