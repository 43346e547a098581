/*
 * Each get() call returns a new Binding06 created as an inner instance of the held
 * AppSubcomponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider33 implements Provider {
  public final AppComponent.AppSubcomponent component;

  public ComponentProvider33(AppComponent.AppSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding06();
  }
}
