/*
 * Binds a card layout with a title and a subtitle text view. bind() looks up both children under a
 * given root and builds the binding, or throws when either is absent. c() returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.renletix.maccabipregnancy.R;

public final class LeadCardBinding implements z1.a_2 {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public LeadCardBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.root = root;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }

  /**
   * The root itself must be a CardView and is used for both root and cardView. Each ID is stored
   * in id before its lookup, so a break out of missingId leaves the ID that failed. For example, a
   * missing tvLeadTitle yields a NullPointerException naming that ID's full resource name.
   */
  @NonNull
  public static LeadCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.tvLeadSubtitle;
      TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvLeadTitle;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LeadCardBinding(cardView, cardView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
