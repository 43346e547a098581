/*
 * Dagger Android injector builder for PAFollowUpInnerFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.albedor.followupinner.view.PAFollowUpInnerFragment;

public abstract class PAFollowUpInnerFragmentBuilder extends dagger.android.AndroidInjector.Builder<PAFollowUpInnerFragment> {}
