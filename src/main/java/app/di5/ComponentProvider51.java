/*
 * Each get() call returns a new Binding06 created as an inner instance of the held
 * FragmentSubcomponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider51 implements Provider {
  public final AppComponent.FragmentSubcomponent component;

  public ComponentProvider51(AppComponent.FragmentSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding06();
  }
}
