/*
 * Creates a new MyListsItemMapper when the index is 0 and a new
 * AutoValueGson_UserTypeAdapterFactory for any other index, on each get() call, with no upstream
 * input.
 */
package app.injection;

import app.mylists.MyListsItemMapper;
import com.renletix.obnetec.api.user.AutoValueGson_UserTypeAdapterFactory;

public final class TypeAdapterFactoryProvider implements javax.inject.Provider {

    public final FingerprintPopupTask module;

    public final int providerIndex;

    public TypeAdapterFactoryProvider(final FingerprintPopupTask fingerprintPopupTask,
                                      final int n) {
        this.providerIndex = n;
        this.module = fingerprintPopupTask;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                return new MyListsItemMapper();
            }
            default: {
                // Negative and out-of-range indexes also land here.
                return new AutoValueGson_UserTypeAdapterFactory();
            }
        }
    }

}
