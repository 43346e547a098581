/*
 * Applies results from reactive calls to a DorvefenActivity's toolbar, and the kind given at
 * construction decides how the incoming value is read.
 */
package app.dorvefen;

import android.widget.TextView;

import com.renletix.obnetec.api.model.user.BasicCustomerInfo;
import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity;
import com.renletix.maccabipregnancy.R;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class DorvefenInfoConsumer implements Consumer {

    public final int kind;
    public final DorvefenActivity activity;

    public DorvefenInfoConsumer(DorvefenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kind 0 expects a BasicCustomerInfo. It is stored on the activity, the main title
            // becomes the test_detail string, then " - " and the customer's first name, and the
            // subtitle becomes the activity's testDescription.
            case 0: {
                BasicCustomerInfo basicCustomerInfo = (BasicCustomerInfo) obj;
                activity.customerInfo = basicCustomerInfo;
                String str = activity.getString(R.string.test_detail) + " - " + activity.customerInfo.getFirstName();
                String str2 = activity.testDescription;
                TextView textView = activity.toolbar.findViewById(R.id.tv_toolbarMainTitle);
                textView.setText(str);
                TextView textView2 = activity.toolbar.findViewById(R.id.tv_toolbarSubTitle);
                textView2.setText(str2);
                return;
            }
            default: {
                // Other kinds expect a Map keyed by member id. If it has no entry for the
                // activity's memberId, nothing changes; otherwise the Integer is stored in
                // loadState and also used as the toolbar background color.
                Integer num = (Integer) ((Map) obj).get(activity.memberId);
                if (num != null) {
                    DorvefenActivity dorvefenActivity = activity;
                    int intValue = num.intValue();
                    dorvefenActivity.loadState = intValue;
                    dorvefenActivity.toolbar.setBackgroundColor(intValue);
                    return;
                }
                return;
            }
        }
    }
}
