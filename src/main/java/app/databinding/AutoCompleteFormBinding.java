package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView;

/**
 * Form layout with a linear layout root. The scroll view and the nested toolbar binding are
 * children, not the root.
 */
public final class AutoCompleteFormBinding implements z1.a_2 {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final AutoCompleteView firstAutoComplete;
    @NonNull
    public final AutoCompleteView secondAutoComplete;
    @NonNull
    public final AutoCompleteView thirdAutoComplete;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final TextView fourteenthText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarFrameBinding toolbarFrameBinding;
    @NonNull
    public final TextView fifteenthText;

    /**
     * Twenty-five arguments are matched by position. Fifteen are TextView and three are
     * AutoCompleteView, so swapping two of the same type compiles and silently binds the wrong
     * view. The checkbox and button sit between text views, so callers must follow the parameter
     * list exactly.
     */
    public AutoCompleteFormBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer, @NonNull AutoCompleteView firstAutoComplete, @NonNull AutoCompleteView secondAutoComplete, @NonNull AutoCompleteView thirdAutoComplete, @NonNull CheckBox checkBox, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText, @NonNull Button button, @NonNull TextView thirteenthText, @NonNull TextView fourteenthText, @NonNull ScrollView scrollView, @NonNull ToolbarFrameBinding toolbarFrameBinding, @NonNull TextView fifteenthText) {
        this.rootLayout = linearLayout;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstAutoComplete = firstAutoComplete;
        this.secondAutoComplete = secondAutoComplete;
        this.thirdAutoComplete = thirdAutoComplete;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.button = button;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.scrollView = scrollView;
        this.toolbarFrameBinding = toolbarFrameBinding;
        this.fifteenthText = fifteenthText;
    }

    /**
     * Returns the linear layout, not the scroll view.
     */
    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
