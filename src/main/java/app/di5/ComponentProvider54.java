/*
 * Each get() call returns a new Binding06 created as an inner instance of the held
 * FragmentInjectorComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider54 implements Provider {
  public final AppComponent.FragmentInjectorComponent component;

  public ComponentProvider54(AppComponent.FragmentInjectorComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding06();
  }
}
