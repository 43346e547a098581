/*
 * Base class of the lab list rows, holding a title, subtitle, date, a flag and a summary string.
 * It writes these to a Parcel in a fixed order, and each subclass extends that order by writing
 * its own fields after calling super. Subclasses set summary themselves after construction.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.list.ListItem;

public class LabItem implements ListItem, Parcelable {

    public final String title;
    public final String subtitle;
    public final String date;
    public String summary;
    public final boolean flagged;

    /**
     * The details argument is stored as subtitle and isNew as flagged.
     */
    public LabItem(String title, String details, String date, boolean isNew) {
        this.title = title;
        this.subtitle = details;
        this.date = date;
        this.flagged = isNew;
    }

    @Override
    public int type(FlexibleAdapter adapter) {
        return 0;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.date);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeString(summary);
    }

    /**
     * This reads in the exact order that writeToParcel writes, and summary is restored directly
     * rather than rebuilt.
     */
    public LabItem(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.date = parcel.readString();
        this.flagged = parcel.readByte() != 0;
        this.summary = parcel.readString();
    }
}
