/*
 * Abstract subclass of dagger.android.a_2.a_3 typed to ProfileDetailsFragment, with no members of
 * its own.
 */
package app.injection;

import fragments.ProfileDetailsFragment;

public abstract class ProfileDetailsFragmentBuilder extends dagger.android.a_2.a_3<ProfileDetailsFragment> {}
