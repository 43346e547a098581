/*
 * Shared state for the Labs results screens. Four screen-data fields and a selected result hold
 * current values, while one-shot SingleLiveEvent channels carry navigation requests, loading and
 * refresh flags, requests, errors, messages and finish or dismiss signals to observers. Most
 * navigation events carry a result paired with an AnalyticsScreen. The class has no methods, so
 * other code assigns the fields and posts to the events.
 */
package labs.results.viewmodel;

import androidx.lifecycle.ViewModel;

import app.labs.filter.LabResultsFilter;

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData;
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData;
import app.livedata.SingleLiveEvent;
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel holding the state and events of the Labs results screens.
 */
public final class LabResultsViewModel extends ViewModel {

	/**
	 * Screen data for the results, summary, detail and trend screens, each null until assigned.
	 */
	public LabsSdkLabResultsScreenData resultsScreen;
	public LabsSdkLabResultsScreenData summaryScreen;
	public LabsSdkLabResultsScreenData detailScreen;
	public LabsSdkLabResultsScreenData trendScreen;
	/**
	 * Currently selected result; null until assigned.
	 */
	public LabsSdkLabResultUIData selectedResult;

	/**
	 * Each of these Pairs carries a result together with an AnalyticsScreen.
	 */
	@NotNull
	public final SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>> showResultDetails = new SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>>();
	@NotNull
	public final SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>> showTrend = new SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>>();
	@NotNull
	public final SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>> showDetail = new SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>>();
	@NotNull
	public final SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>> showSummary = new SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>>();
	@NotNull
	public final SingleLiveEvent<AnalyticsScreen> openShare = new SingleLiveEvent<AnalyticsScreen>();
	@NotNull
	public final SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<Boolean>();

	/** A test's information page was opened. */
	public final SingleLiveEvent<Void> testLinkOpenedEvent = new SingleLiveEvent<Void>();
	@NotNull
	public final SingleLiveEvent<Boolean> refreshState = new SingleLiveEvent<Boolean>();
	/**
	 * Void events carry no payload; only the fact that they fired matters to observers.
	 */
	@NotNull
	public final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<Void>();
	/**
	 * Pairs a LabResultsFilter with a LabsSdkRequestData.
	 */
	@NotNull
	public final SingleLiveEvent<Pair<LabResultsFilter, LabsSdkRequestData>> requestEvent = new SingleLiveEvent<Pair<LabResultsFilter, LabsSdkRequestData>>();
	@NotNull
	public final SingleLiveEvent<AnalyticsEvent> errorEvent = new SingleLiveEvent<AnalyticsEvent>();
	@NotNull
	public final SingleLiveEvent<String> messageEvent = new SingleLiveEvent<String>();
	@NotNull
	public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<Void>();
	@NotNull
	public final SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>> selectEvent = new SingleLiveEvent<Pair<LabsSdkLabResultUIData, AnalyticsScreen>>();
	@NotNull
	public final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<Void>();
	/**
	 * Pairs a Throwable with a Boolean flag.
	 */
	@NotNull
	public final SingleLiveEvent<Pair<Throwable, Boolean>> failureEvent = new SingleLiveEvent<Pair<Throwable, Boolean>>();
}
