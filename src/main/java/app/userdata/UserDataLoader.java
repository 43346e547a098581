/*
 * Passes its mapper and its user-data and error managers unchanged to PaFragmentViewModel and adds
 * no behavior of its own.
 */
package app.userdata;

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;

import app.mapping.ErrorMapper;
import app.error.ErrorManager;

public final class UserDataLoader extends PaFragmentViewModel {
    public UserDataLoader(ErrorMapper mapper, UserDataManager userDataManager, ErrorManager errorManager) {
        super(mapper, userDataManager, errorManager);
    }
}
