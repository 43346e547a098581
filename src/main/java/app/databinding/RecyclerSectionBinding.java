/*
 * Holds a LinearLayout section with an icon, a RecyclerView and a title text, all handed in by the
 * caller and fixed at construction. c() returns the LinearLayout. Filling the list and texts is
 * left to the code that owns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding implements z1.a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    public RecyclerSectionBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
                                  @NonNull RecyclerView itemList, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
