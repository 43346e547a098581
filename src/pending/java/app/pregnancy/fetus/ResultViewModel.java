package app.pregnancy.fetus;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import filetypes.FileResultType;

public final class ResultViewModel extends ViewModel {

    /**
     * Each value pairs a result type with its string.
     */
    @NotNull
    public final SingleLiveEvent<Pair<FileResultType, String>> resultEvent = new SingleLiveEvent<>();

}
