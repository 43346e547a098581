package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of R.layout.autocomplete_layout: the CardView root, the search input and the list of
 * suggestions under it. getRoot() returns the CardView.
 */
public final class SearchResultsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultsList;

    public SearchResultsBinding(@NonNull CardView cardView, @NonNull EditText searchInput, @NonNull RecyclerView resultsList) {
        this.rootCard = cardView;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootCard;
    }
}
