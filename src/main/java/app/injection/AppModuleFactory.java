/*
 * Supplies one of six values, chosen by the index fixed at construction, and builds each from
 * whatever the single upstream provider returns. The input and output types line up into a chain.
 * The default case yields SharedPreferences, case 4 turns SharedPreferences into
 * RxSharedPreferences, case 1 turns RxSharedPreferences into a string Preference, and case 3 turns
 * such a Preference into a mock-mode flag. Case 0 wraps a thumbnail factory and case 2 wraps the
 * Application.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.renletix.obnetec.api.ApiEndpoints;

import app.storage.TempFileStore;
import thumbnails.ThumbnailProviderFactory;
import thumbnails.ThumbnailProviderHolder;

public final class AppModuleFactory implements javax.inject.Provider {

    public final FingerprintPopupTask module;

    /**
     * Upstream source whose expected type depends on providerIndex; a value of the wrong type
     * makes the cast in get() throw ClassCastException.
     */
    public final javax.inject.Provider contextProvider;

    /**
     * Values 0 to 4 pick a named case; any other value, negative included, falls through to the
     * default case.
     */
    public final int providerIndex;

    public AppModuleFactory(final FingerprintPopupTask fingerprintPopupTask,
                            final javax.inject.Provider provider,
                            final int n) {
        this.providerIndex = n;
        this.module = fingerprintPopupTask;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // providerIndex selects which binding of the module this provider supplies
        switch (this.providerIndex) {
            case 0: {
                final ThumbnailProviderFactory factory = (ThumbnailProviderFactory) this.contextProvider.get();
                return new ThumbnailProviderHolder(factory);
            }
            case 1: {
                final RxSharedPreferences preferences = (RxSharedPreferences) this.contextProvider.get();
                // If debug_endpoint has never been stored, the preference reads back as the
                // production endpoint URL.
                final Preference<String> endpoint = preferences.getString("debug_endpoint", ApiEndpoints.PRODUCTION.url);
                // Throws NullPointerException with this message rather than handing back null.
                dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
                return endpoint;
            }
            case 2: {
                final Application application = (Application) this.contextProvider.get();
                return new TempFileStore(application);
            }
            case 3: {
                final Preference preference = (Preference) this.contextProvider.get();
                // Reads the preference's current string on each call, so a changed endpoint shows
                // up on the next get(); the boolean result is boxed.
                return ApiEndpoints.isMockMode((String) preference.get());
            }
            case 4: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.contextProvider.get();
                final RxSharedPreferences rxPreferences = RxSharedPreferences.create(sharedPreferences);
                dagger.internal.Preconditions.checkNotNull(rxPreferences, "Cannot return null from a non-@Nullable @Provides method");
                return rxPreferences;
            }
            default: {
                final Context context = (Application) this.contextProvider.get();
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("obnetec_online", 0);
                dagger.internal.Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
                return sharedPreferences;
            }
        }
    }

}
