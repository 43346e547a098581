/*
 * Each get() call returns a new Binding04 created as an inner instance of the held
 * FragmentComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider43 implements Provider {
  public final AppComponent.FragmentComponent component;

  public ComponentProvider43(AppComponent.FragmentComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding04();
  }
}
