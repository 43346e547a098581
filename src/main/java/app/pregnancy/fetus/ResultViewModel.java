/*
 * A view model that exposes a single-fire event carrying a file result type together with a
 * string.
 */
package app.pregnancy.fetus;

import androidx.lifecycle.g0_2;

import events.SingleLiveEvent2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import filetypes.FileResultType;

public final class ResultViewModel extends g0_2 {

    @NotNull
    public final SingleLiveEvent2<Pair<FileResultType, String>> resultEvent = new SingleLiveEvent2<>();

}
