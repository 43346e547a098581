/*
 * Each get() call returns a new Binding08 created as an inner instance of the held
 * ActivityInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider68 implements Provider {
  public final AppComponent.ActivityInjector component;

  public ComponentProvider68(AppComponent.ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding08();
  }
}
