/*
 * Each get() call returns a new Binding04 created as an inner instance of the held
 * AppSubcomponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider31 implements Provider {
  public final AppComponent.AppSubcomponent component;

  public ComponentProvider31(AppComponent.AppSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding04();
  }
}
