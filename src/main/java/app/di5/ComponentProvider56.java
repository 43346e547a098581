/*
 * Each get() call returns a new Binding05 created as an inner instance of the held
 * FragmentSubcomponent2.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider56 implements Provider {
  public final AppComponent.FragmentSubcomponent2 component;

  public ComponentProvider56(AppComponent.FragmentSubcomponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding05();
  }
}
