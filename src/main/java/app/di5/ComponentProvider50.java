/*
 * Each get() call returns a new Binding05 created as an inner instance of the held
 * FragmentSubcomponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider50 implements Provider {
  public final AppComponent.FragmentSubcomponent component;

  public ComponentProvider50(AppComponent.FragmentSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding05();
  }
}
