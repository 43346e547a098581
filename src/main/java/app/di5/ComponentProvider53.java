/*
 * Each get() call returns a new Binding05 created as an inner instance of the held
 * FragmentInjectorComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider53 implements Provider {
  public final AppComponent.FragmentInjectorComponent component;

  public ComponentProvider53(AppComponent.FragmentInjectorComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding05();
  }
}
