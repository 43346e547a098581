/*
 * A section heading row in the lab list, and unlike the other item types shown, isHeader returns
 * true. It adds no fields, so parceling carries only the base title, subtitle, date, flag and
 * summary. The summary stays null because nothing builds it.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;

import com.renletix.maccabipregnancy.R;

public class HeaderItem extends LabItem {

    public HeaderItem(String title, String details, String date) {
        super(title, details, date, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int type(FlexibleAdapter adapter) {
        return R.layout.item_lab_header;
    }

    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public HeaderItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HeaderItem> CREATOR = new Parcelable.Creator<HeaderItem>() {
        @Override
        public HeaderItem createFromParcel(Parcel source) {
            return new HeaderItem(source);
        }

        @Override
        public HeaderItem[] newArray(int size) {
            return new HeaderItem[size];
        }
    };
}
