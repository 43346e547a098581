package app.injection;

import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment;

/**
 * Empty body; the parent is typed to PelriRiaFragment.
 */
public abstract class PelriRiaFragmentBuilder extends dagger.android.AndroidInjector.Builder<PelriRiaFragment> {}
