/*
 * Each get() call returns a new Binding01 created as an inner instance of the held
 * FragmentInjectorComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider22 implements Provider {
  public final AppComponent.FragmentInjectorComponent component;

  public ComponentProvider22(AppComponent.FragmentInjectorComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding01();
  }
}
