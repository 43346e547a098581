/*
 * Holds three integer `LiveData` fields in one `ViewModel`, so observers sharing this instance see
 * the same values; each starts unset.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class SharedViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<Integer> firstLiveData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Integer> secondLiveData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Integer> thirdLiveData = new MutableLiveData<>();
}
