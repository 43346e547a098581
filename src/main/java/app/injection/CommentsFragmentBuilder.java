/*
 * Dagger Android injector builder for CommentsFragment, adding no members of its own.
 */
package app.injection;

import app.comments.ui.CommentsFragment;

public abstract class CommentsFragmentBuilder extends dagger.android.AndroidInjector.Builder<CommentsFragment> {}
