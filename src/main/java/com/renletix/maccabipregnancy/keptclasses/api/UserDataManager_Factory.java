/*
 * Builds UserDataManager objects from a SharedPreferences provider and a CalendarLogics provider.
 * get hands both providers to provideInstance, which resolves each one and constructs a new
 * manager. Every method takes the preferences first and the calendar logic second, matching the
 * UserDataManager constructor. Nothing is cached here, so each get call returns a new manager.
 */
package com.renletix.maccabipregnancy.keptclasses.api;

import android.content.SharedPreferences;

import app.ui.CalendarLogics;

import javax.inject.Provider;

public final class UserDataManager_Factory implements Provider {
    private final Provider<CalendarLogics> calendarLogicsProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public UserDataManager_Factory(Provider<SharedPreferences> provider, Provider<CalendarLogics> provider2) {
        this.prefsProvider = provider;
        this.calendarLogicsProvider = provider2;
    }

    public static UserDataManager_Factory create(Provider<SharedPreferences> provider, Provider<CalendarLogics> provider2) {
        return new UserDataManager_Factory(provider, provider2);
    }

    public static UserDataManager newUserDataManager(SharedPreferences sharedPreferences, CalendarLogics calendarLogics) {
        return new UserDataManager(sharedPreferences, calendarLogics);
    }

    public static UserDataManager provideInstance(Provider<SharedPreferences> provider, Provider<CalendarLogics> provider2) {
        // Both providers are resolved on every call, preferences before calendar logic.
        return new UserDataManager(provider.get(), provider2.get());
    }

    @Override
    public UserDataManager get() {
        return provideInstance(this.prefsProvider, this.calendarLogicsProvider);
    }
}
