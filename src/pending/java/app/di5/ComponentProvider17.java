/*
 * Each get() call returns a new FollowupLobbyFragmentBuilder without any component.
 */
package app.di5;

import inject.Provider;

public final class ComponentProvider17 implements Provider {

  @Override
  public final Object get() {
    return new AppComponent.AppModuleComponent.FollowupLobbyFragmentBuilder();
  }
}
