/*
 * A list row that holds free-text comments with expanded, highlighted and flag states, saved to
 * and restored from a Parcel. The base fields are written first, then the comment list and three
 * flag bytes. The Parcel constructor reads them back in exactly that order.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class CommentsItem extends LabItem {

    public List<String> comments;

    public boolean expanded;
    public boolean highlighted;
    /**
     * The constructor never sets this, so it starts false, but it is still written and restored
     * with the other flags.
     */
    public boolean flagged2;

    public CommentsItem(List<String> comments, boolean expanded, boolean highlighted) {
        // No summary is built here, so the inherited summary stays null.
        super("", "", "", false);
        this.comments = comments;
        this.expanded = expanded;
        this.highlighted = highlighted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int type(FlexibleAdapter adapter) {
        return R.layout.item_lab_details_comments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.comments);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged2 ? (byte) 1 : (byte) 0);
    }

    public CommentsItem(Parcel in) {
        super(in);
        // This must mirror writeToParcel field for field, because reading out of order would shift
        // every later value.
        this.comments = in.createStringArrayList();
        this.expanded = in.readByte() != 0;
        this.highlighted = in.readByte() != 0;
        this.flagged2 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentsItem> CREATOR = new Parcelable.Creator<CommentsItem>() {
        @Override
        public CommentsItem createFromParcel(Parcel source) {
            return new CommentsItem(source);
        }

        @Override
        public CommentsItem[] newArray(int size) {
            return new CommentsItem[size];
        }
    };
}
