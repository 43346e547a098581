/*
 * Creates a new MyListsSelectionMapper for index 0, or a new PregnancyAppDataParser for any other
 * index, on every get() call, with no upstream provider.
 */
package app.injection;

import mylists.MyListsSelectionMapper;
import com.renletix.maccabipregnancy.database.PregnancyAppDataParser;

public final class ParserFactory implements javax.inject.Provider {

    public final FingerprintPopupTask module;

    /**
     * Fixed at construction; only 0 is told apart from all other values.
     */
    public final int providerIndex;

    public ParserFactory(final FingerprintPopupTask fingerprintPopupTask,
                         final int n) {
        this.providerIndex = n;
        this.module = fingerprintPopupTask;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                return new MyListsSelectionMapper();
            }
            default: {
                return new PregnancyAppDataParser();
            }
        }
    }

}
