package app.mapping;

import com.renletix.obnetec.api.model.common.RequestData;

import app.labresults4.LabResultsMapper;
import app.labresults4.LabResultsState;
import io.reactivex.functions.Function;

/**
 * Maps the lab results of one test for the compare page, the same way LabResultsMapper maps a
 * results list; data is the request they answer.
 */
public final class CallbackWrapper implements Function<Object, Object> {

    public final LabResultsState state;
    public final int kind;
    public final RequestData data;

    public CallbackWrapper(LabResultsState state, int kind, RequestData data) {
        this.state = state;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object apply(Object responses) {
        return new LabResultsMapper(state).apply(responses);
    }
}
