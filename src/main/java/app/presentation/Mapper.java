package app.presentation;

import javax.inject.Provider;

/**
 * The provider ProviderSwitchFactory's kind-2 form takes as its second part (its get() is cast to
 * FamilyMembersColorsProvider).
 */
public interface Mapper<T> extends Provider<T> {
}
