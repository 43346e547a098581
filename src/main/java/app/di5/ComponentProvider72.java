/*
 * Each get() call returns a new FollowUpLobbyBuilder; no enclosing instance is needed.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider72 implements Provider {

  @Override
  public final Object get() {
    return new AppComponent.ActivityAndFragmentInjector.FollowUpLobbyBuilder();
  }
}
