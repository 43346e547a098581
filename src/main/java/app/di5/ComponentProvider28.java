/*
 * Each get() call returns a new Binding01 created as an inner instance of the held
 * FragmentSubcomponent3.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider28 implements Provider {
  public final AppComponent.FragmentSubcomponent3 component;

  public ComponentProvider28(AppComponent.FragmentSubcomponent3 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding01();
  }
}
