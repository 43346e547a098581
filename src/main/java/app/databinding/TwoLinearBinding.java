/*
 * Holds two LinearLayouts and two TextViews, with the first layout serving as root for getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;

public final class TwoLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView tvTermsOfUse;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView tvWatchOpeningVideo;

    public TwoLinearBinding(@NonNull LinearLayout first, @NonNull LinearLayout second, @NonNull TextView tvFirstText, @NonNull TextView tvSecondText) {
        this.root = first;
        this.secondLayout = second;
        this.firstText = tvFirstText;
        // tvTermsOfUse points at the same view as firstText, and tvWatchOpeningVideo at the same
        // view as secondText. The four text fields therefore reach only two views, and text set
        // through either field of a pair appears on one view.
        this.tvTermsOfUse = tvFirstText;
        this.secondText = tvSecondText;
        this.tvWatchOpeningVideo = tvSecondText;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
