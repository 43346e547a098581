package viewmodel;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

import b8.SingleLiveEvent2;
import pj.m_2;

/**
 * statusEvents is final and created with the view model, so observers can subscribe at once.
 */
public final class StatusViewModel extends g0_2 {
    @NotNull
    public final SingleLiveEvent2<m_2<Integer, String, String>> statusEvents = new SingleLiveEvent2<>();
}
