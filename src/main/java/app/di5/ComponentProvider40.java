/*
 * Each get() call returns a new Binding04 created as an inner instance of the held
 * ActivityAndFragmentInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider40 implements Provider {
  public final AppComponent.ActivityAndFragmentInjector component;

  public ComponentProvider40(AppComponent.ActivityAndFragmentInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding04();
  }
}
