/*
 * Maps lab result responses into one flat list model and adds a header before each run of results
 * that share a group name. Used as a Function, it builds the list. Used as a Consumer for errors,
 * it only clears the shared state's loading flag. Each item also carries the state's config.
 */
package app.labresults4;

import com.renletix.obnetec.api.model.lab.LabResultResponse;

import app.storage.FormatUtils;

import app.feature.model.HeaderItem;
import app.feature.model.IrregularLabItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class LabResultsMapper implements Consumer, Function {
    public final LabResultsState state;

    public LabResultsMapper(LabResultsState state) {
        this.state = state;
    }

    @Override
    public void accept(Object throwable) {
        state.loading = false;
    }

    @Override
    public Object apply(Object obj) {
        List<LabResultResponse> responses = (List<LabResultResponse>) obj;
        // A header item is inserted whenever the group name changes
        LinkedHashMap<Object, Object> items = new LinkedHashMap<>();
        // A null list gives an empty item list.
        if (responses != null) {
            // Starting from an empty name gives the first response a header, unless its own group
            // name is empty.
            String groupName = "";
            for (LabResultResponse response : responses) {
                if (!groupName.equals(response.getGroupName())) {
                    groupName = response.getGroupName();
                    // Each header gets its own key, so a group that reappears gets a new header
                    // at its current position.
                    items.put(new Object(), new HeaderItem(response.getTestId(), "", groupName));
                }
                Date requestDate = FormatUtils.parseDate(response.getRequestDate(), "yyyyMMdd");
                String formattedDate;
                // A null parse result leaves the item's date null. Otherwise the date is printed
                // again as day.month and a two-digit year.
                if (requestDate != null) {
                    formattedDate = new SimpleDateFormat("dd.MM.yy", new Locale("iw")).format(requestDate);
                } else {
                    formattedDate = null;
                }
                IrregularLabItem item = new IrregularLabItem(response.getTestId(), formattedDate,
                        response.getTestDesc(), response.getMinLim(), response.getMaxLim(), response.getResult(),
                        response.getUnits(), state.config, response.getRequestId());
                // Items are keyed by test ID. A repeated ID replaces the earlier item but keeps
                // its first position, so A(g1), B(g2), A(g2) gives: header g1, the second A,
                // header g2, B.
                items.put(response.getTestId(), item);
            }
        }
        return new LabResultsResponseModel(new ArrayList(items.values()), null, null, Boolean.FALSE);
    }
}
