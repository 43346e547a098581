/*
 * ViewModel exposing one observable Float progress, which holds no value until one is set.
 */
package app.viewmodel.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class ProgressViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
}
