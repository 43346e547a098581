/*
 * Exposes two public LiveData fields for observers: an event stream that carries no payload (Void)
 * and a mutable Boolean loading state.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

public final class EventViewModel extends ViewModel {

    @NotNull
    public final SingleLiveEvent<Void> events = new SingleLiveEvent<>();
    @NotNull
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
