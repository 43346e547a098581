/*
 * Each get() call returns a new Binding01 created as an inner instance of the held
 * ActivityAndFragmentInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider10 implements Provider {
  public final AppComponent.ActivityAndFragmentInjector component;

  public ComponentProvider10(AppComponent.ActivityAndFragmentInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding01();
  }
}
