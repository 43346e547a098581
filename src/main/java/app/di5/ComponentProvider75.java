/*
 * Each get() call returns a new Binding07 created as an inner instance of the held
 * FragmentComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider75 implements Provider {
  public final AppComponent.FragmentComponent component;

  public ComponentProvider75(AppComponent.FragmentComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding07();
  }
}
