/*
 * Each get() call returns a new AlbeDorLobbyFragmentBuilder; no enclosing instance is needed.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider44 implements Provider {

  @Override
  public final Object get() {
    return new AppComponent.FragmentComponent.AlbeDorLobbyFragmentBuilder();
  }
}
