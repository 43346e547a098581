/*
 * Dagger Android injector builder for EligibilityLobbyFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment;

public abstract class EligibilityLobbyFragmentBuilder extends dagger.android.AndroidInjector.Builder<EligibilityLobbyFragment> {}
