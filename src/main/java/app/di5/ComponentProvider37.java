/*
 * Each get() call returns a new Binding04 created as an inner instance of the held
 * ActivityInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider37 implements Provider {
  public final AppComponent.ActivityInjector component;

  public ComponentProvider37(AppComponent.ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding04();
  }
}
