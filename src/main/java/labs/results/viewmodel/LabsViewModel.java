/*
 * ViewModel offering three one-shot SingleLiveEvent channels: a list of strings paired with an
 * Integer, an Integer count, and an Integer in toastData.
 */
package labs.results.viewmodel;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LabsViewModel extends ViewModel {

	/**
	 * Pairs a list of strings with an Integer.
	 */
	@NotNull
	public final SingleLiveEvent<Pair<List<String>, Integer>> listData;

	@NotNull
	public final SingleLiveEvent<Integer> countData;

	@NotNull
	public final SingleLiveEvent<Integer> toastData;

	public LabsViewModel() {
		new SingleLiveEvent<>();
		new SingleLiveEvent<>();
		countData = new SingleLiveEvent<Integer>();
		listData = new SingleLiveEvent<Pair<List<String>, Integer>>();
		new SingleLiveEvent<>();
		toastData = new SingleLiveEvent<Integer>();
	}

}
