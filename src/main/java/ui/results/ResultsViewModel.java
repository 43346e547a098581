/*
 * ViewModel with two one-shot SingleLiveEvent channels, one carrying an AnimationSeries paired
 * with a map from Integer keys to AnimationState and the other a StatesAnimatorViewData, plus a
 * selectedSession field that stays null until assigned.
 */
package ui.results;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.animation.AnimationSeries;
import app.animation.AnimationState;
import app.animation.StatesAnimatorViewData;

public final class ResultsViewModel extends ViewModel {

	@NotNull
	public final SingleLiveEvent<Pair<AnimationSeries, Map<Integer, AnimationState>>> resultsData = new SingleLiveEvent<>();

	@NotNull
	public final SingleLiveEvent<StatesAnimatorViewData> stateData = new SingleLiveEvent<>();

	public StatesAnimatorViewData selectedSession;

}
