/*
 * A mutable holder for a lab-results page's items and header strings that can be written to a
 * Parcel and rebuilt from one. writeToParcel and the Parcel constructor must stay in step field by
 * field, with each boolean carried as one byte. CREATOR is what the platform calls to rebuild an
 * instance.
 */
package app.labresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.feature.model.LabItem;

/**
 * The loaded content of a legacy lab-results page, kept in the saved state under "receivedData".
 */
public final class GraphHeaderData implements Parcelable {
    public ArrayList<LabItem> items;
    public String title;
    public String subtitle;
    public boolean flagged;
    public String doctorName;
    public String testDate;
    public boolean isPartial;
    public String name;
    public String value;
    public String range;

    public GraphHeaderData() {
    }

    /** items, under the name the results page reads and writes (entries). */
    public ArrayList<LabItem> getEntries() {
        return items;
    }

    public void setEntries(ArrayList<LabItem> entries) {
        items = entries;
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    @SuppressWarnings("unchecked")
    protected GraphHeaderData(Parcel in) {
        // The class loader lets readArrayList find the element classes that writeList recorded.
        items = (ArrayList<LabItem>) in.readArrayList(LabItem.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        flagged = in.readByte() != 0;
        doctorName = in.readString();
        testDate = in.readString();
        isPartial = in.readByte() != 0;
        name = in.readString();
        value = in.readString();
        range = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read at the same position in the constructor;
        // otherwise every later value is shifted.
        dest.writeList(items);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeByte(flagged ? (byte) 1 : (byte) 0);
        dest.writeString(doctorName);
        dest.writeString(testDate);
        dest.writeByte(isPartial ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(range);
    }

    @Override
    public int describeContents() {
        // Zero means the contents carry no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<GraphHeaderData> CREATOR = new Creator<GraphHeaderData>() {
        @Override
        public GraphHeaderData createFromParcel(Parcel in) {
            return new GraphHeaderData(in);
        }

        @Override
        public GraphHeaderData[] newArray(int size) {
            // The array is only allocated, so every entry starts as null.
            return new GraphHeaderData[size];
        }
    };
}
