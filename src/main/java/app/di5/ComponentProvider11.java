/*
 * Each get() call returns a new Binding02 created as an inner instance of the held
 * ActivityAndFragmentInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider11 implements Provider {
  public final AppComponent.ActivityAndFragmentInjector component;

  public ComponentProvider11(AppComponent.ActivityAndFragmentInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding02();
  }
}
