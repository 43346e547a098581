package ui.results;

import androidx.lifecycle.g0_2;

import events.SingleLiveEvent2;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.animation.AnimationSeries;
import app.animation.AnimationStyle;
import app.animation.StatesAnimatorViewData;

public final class ResultsViewModel extends g0_2 {

	@NotNull
	public final SingleLiveEvent2<Pair<AnimationSeries, Map<Integer, AnimationStyle>>> resultsData = new SingleLiveEvent2<>();

	@NotNull
	public final SingleLiveEvent2<StatesAnimatorViewData> stateData = new SingleLiveEvent2<>();

	/**
	 * Plain field, null until assigned. Changing it notifies no observers.
	 */
	public StatesAnimatorViewData selectedSession;

}
