/*
 * Pairs two RecyclerViews supplied by the caller and reports the first as the root through c(), so
 * secondList is reached only through its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerBinding implements z1.a_2 {

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    public DualRecyclerBinding(@NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public final View c() {
        return firstList;
    }
}
