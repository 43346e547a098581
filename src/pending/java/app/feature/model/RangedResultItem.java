/*
 * A detail row for a numeric result with a normal range, built on RangedLabItem. After the base
 * constructor runs, it stores the detail lines and the abnormal flag. It then replaces summary
 * with text made from string resources, the date, the subtitle, the range, the unit, the base
 * result text and a status phrase.
 */
package app.feature.model;

import app.common.DismissListener;
import app.list.FlexibleAdapter;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class RangedResultItem extends RangedLabItem {

    public boolean highlighted;
    public boolean abnormal;
    public List<String> details;

    public RangedResultItem(String title, String subTitle, String date, double value, double minimum, double maximum, String units, List<String> resultDetails, boolean abnormal, ResourcesHolder resPresenter) {
        super(title, subTitle, date, false, value, minimum, maximum, units, resPresenter);
        this.details = resultDetails;
        this.abnormal = abnormal;
        this.buildDescription(resPresenter);
    }

    private void buildDescription(ResourcesHolder resPresenter) {
        String currentResult = resPresenter.resources.getString(R.string.test_result);
        String madeBy = resPresenter.resources.getString(R.string.made_by);
        // This local shadows the date field, so the field is read as this.date below.
        String date = resPresenter.resources.getString(R.string.from_date);
        String normalRange = resPresenter.resources.getString(R.string.the_normal_range_is);
        String resultIs = resPresenter.resources.getString(R.string.the_result_is);
        // When showDetails is true, an empty phrase is passed; otherwise the
        // the_result_is_abnormal text is passed last to DismissListener.concat.
        String result = this.showDetails ? "" : resPresenter.resources.getString(R.string.the_result_is_abnormal);
        String summary = currentResult
                + madeBy
                + this.date + " " + date + " " + this.subtitle + " "
                + normalRange + this.range + " ל" + this.unit + resultIs;
        this.summary = DismissListener.concat(new StringBuilder(summary), this.resultText, result);
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int type(FlexibleAdapter adapter) {
        return R.layout.item_lab_details_ranged;
    }
}
