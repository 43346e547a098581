/*
 * `ViewModel` holding a single `SingleLiveEvent` that carries an Integer and two Strings as a
 * `Triple`, and no other state.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.livedata.SingleLiveEvent;
import kotlin.Triple;

public final class StatusViewModel extends ViewModel {
    @NotNull
    public final SingleLiveEvent<Triple<Integer, String, String>> statusEvents = new SingleLiveEvent<>();
}
