/*
 * Each get() call returns a new Binding08 created as an inner instance of the held
 * FragmentComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider76 implements Provider {
  public final AppComponent.FragmentComponent component;

  public ComponentProvider76(AppComponent.FragmentComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding08();
  }
}
