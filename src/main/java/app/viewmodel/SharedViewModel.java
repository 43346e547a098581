package app.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds three final Integer holders that are created once with the model and never replaced.
 */
public final class SharedViewModel extends g0_2 {
    @NotNull
    public final s_2<Integer> firstLiveData = new s_2<>();
    @NotNull
    public final s_2<Integer> secondLiveData = new s_2<>();
    @NotNull
    public final s_2<Integer> thirdLiveData = new s_2<>();
}
