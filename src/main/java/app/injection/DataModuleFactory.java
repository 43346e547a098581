/*
 * Supplies either a ThumbnailProviderFactory or the pregnancy app database, chosen by the index
 * given at construction. Both cases read one upstream provider whose expected type differs per
 * case: an ImageDecoder for index 0 and the Application otherwise.
 */
package app.injection;

import android.app.Application;

import app.files.ImageDecoder;
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;
import thumbnails.FileExtensionUtils;
import thumbnails.ThumbnailProviderFactory;

public final class DataModuleFactory implements javax.inject.Provider {

    public final FingerprintPopupTask module;

    public final javax.inject.Provider contextProvider;

    /**
     * 0 selects the thumbnail factory; every other value selects the database.
     */
    public final int providerIndex;

    public DataModuleFactory(final FingerprintPopupTask fingerprintPopupTask,
                             final javax.inject.Provider provider,
                             final int n) {
        this.providerIndex = n;
        this.module = fingerprintPopupTask;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                final ImageDecoder imageDecoder = (ImageDecoder) this.contextProvider.get();
                // A new ThumbnailProviderFactory and FileExtensionUtils are created on each call.
                return new ThumbnailProviderFactory(new FileExtensionUtils(), imageDecoder);
            }
            default: {
                final Application application = (Application) this.contextProvider.get();
                final PregnancyAppDataBase instance = PregnancyAppDataBase.Companion.getInstance(application);
                // Fails with NullPointerException if getInstance returns null.
                dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
        }
    }

}
