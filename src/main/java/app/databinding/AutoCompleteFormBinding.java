/*
 * Holds the views of a lead form screen and finds them in an inflated layout. inflate builds the
 * view tree from the fragment_lead_form layout and hands the root to bind. bind looks up each
 * required child by id, binds the included toolbar through ToolbarFrameBinding, and passes all of
 * them to the constructor; the first absent view aborts with a NullPointerException. The
 * constructor stores the containers, inputs, checkbox, button, toolbar and response text under two
 * field names, so either name reaches the same object, and c returns the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView;

public final class AutoCompleteFormBinding implements z1.a_2 {
    /**
     * Root of the inflated layout and the view c returns; bind casts the root view to
     * LinearLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout firstContainer;

    /**
     * Same object as firstContainer; bind fills both from the clFormBackground id.
     */
    @NonNull
    public final ConstraintLayout clFormBackground;
    @NonNull
    public final ConstraintLayout secondContainer;

    /**
     * Same object as secondContainer, found by the clResponseBackground id.
     */
    @NonNull
    public final ConstraintLayout clResponseBackground;
    @NonNull
    public final AutoCompleteView firstAutoComplete;

    /**
     * etAddress, etFullName and etPhone alias firstAutoComplete, secondAutoComplete and
     * thirdAutoComplete, in that order.
     */
    @NonNull
    public final AutoCompleteView etAddress;
    @NonNull
    public final AutoCompleteView secondAutoComplete;

    @NonNull
    public final AutoCompleteView etFullName;
    @NonNull
    public final AutoCompleteView thirdAutoComplete;

    @NonNull
    public final AutoCompleteView etPhone;
    @NonNull
    public final CheckBox checkBox;

    /**
     * Same CheckBox as checkBox, found by the leadPageAgreeCheckbox id.
     */
    @NonNull
    public final CheckBox leadPageAgreeCheckbox;
    /**
     * The numbered text fields follow constructor position, not the ids: bind passes labelOne to
     * labelEleven as firstText to eleventhText, noteText as twelfthText, footerText as
     * thirteenthText and labelTwelve as fourteenthText.
     */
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

    /**
     * Same Button as button, found by the leadPageSendButton id.
     */
    @NonNull
    public final Button leadPageSendButton;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final TextView fourteenthText;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Binding made by ToolbarFrameBinding.bind from the view with the toolbar id; the toolbar
     * field names the same object.
     */
    @NonNull
    public final ToolbarFrameBinding toolbarFrameBinding;

    @NonNull
    public final ToolbarFrameBinding toolbar;
    @NonNull
    public final TextView fifteenthText;

    /**
     * Same TextView as fifteenthText; it is the last view bind looks up.
     */
    @NonNull
    public final TextView responseText;

    /**
     * Takes the views in the order bind supplies them and assigns each alias pair from one
     * parameter, so the two names of a pair cannot refer to different views.
     */
    public AutoCompleteFormBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer, @NonNull AutoCompleteView firstAutoComplete, @NonNull AutoCompleteView secondAutoComplete, @NonNull AutoCompleteView thirdAutoComplete, @NonNull CheckBox checkBox, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText, @NonNull Button button, @NonNull TextView thirteenthText, @NonNull TextView fourteenthText, @NonNull ScrollView scrollView, @NonNull ToolbarFrameBinding toolbarFrameBinding, @NonNull TextView fifteenthText) {
        this.rootLayout = linearLayout;
        this.firstContainer = firstContainer;
        this.clFormBackground = firstContainer;
        this.secondContainer = secondContainer;
        this.clResponseBackground = secondContainer;
        this.firstAutoComplete = firstAutoComplete;
        this.etAddress = firstAutoComplete;
        this.secondAutoComplete = secondAutoComplete;
        this.etFullName = secondAutoComplete;
        this.thirdAutoComplete = thirdAutoComplete;
        this.etPhone = thirdAutoComplete;
        this.checkBox = checkBox;
        this.leadPageAgreeCheckbox = checkBox;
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
        this.leadPageSendButton = button;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.scrollView = scrollView;
        this.toolbarFrameBinding = toolbarFrameBinding;
        this.toolbar = toolbarFrameBinding;
        this.fifteenthText = fifteenthText;
        this.responseText = fifteenthText;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }

    @NonNull
    public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets layout params from it, but does not attach it
        // there. Attaching happens just below only when attachToParent is true, and that branch
        // needs a non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_lead_form, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs whether or not the root was attached, so both paths follow the same lookup
        // rules.
        return bind(rootView);
    }

    /**
     * Looks the views up in constructor order; the first one missing throws, naming its id. The
     * toolbar is an included layout bound by ToolbarFrameBinding.bind.
     */
    @NonNull
    public static AutoCompleteFormBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a lookup fails it still holds the id of that
        // view.
        int id = R.id.clFormBackground;
        // A single pass: every lookup that fails jumps to the throw with its id.
        missing:
        {
            id = R.id.clFormBackground;
            ConstraintLayout clFormBackground = ViewBindings.findChildViewById(rootView, id);
            if (clFormBackground == null) break missing;
            id = R.id.clResponseBackground;
            ConstraintLayout clResponseBackground = ViewBindings.findChildViewById(rootView, id);
            if (clResponseBackground == null) break missing;
            id = R.id.etAddress;
            AutoCompleteView etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) break missing;
            id = R.id.etFullName;
            AutoCompleteView etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) break missing;
            id = R.id.etPhone;
            AutoCompleteView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) break missing;
            id = R.id.leadPageAgreeCheckbox;
            CheckBox leadPageAgreeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (leadPageAgreeCheckbox == null) break missing;
            // Labels are checked from labelOne to labelEleven, but labelTwelve is checked only
            // after noteText, leadPageSendButton and footerText. The order of failures therefore
            // differs from the label numbering.
            id = R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) break missing;
            id = R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) break missing;
            id = R.id.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) break missing;
            id = R.id.labelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) break missing;
            id = R.id.labelFive;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) break missing;
            id = R.id.labelSix;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) break missing;
            id = R.id.labelSeven;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) break missing;
            id = R.id.labelEight;
            TextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) break missing;
            id = R.id.labelNine;
            TextView labelNine = ViewBindings.findChildViewById(rootView, id);
            if (labelNine == null) break missing;
            id = R.id.labelTen;
            TextView labelTen = ViewBindings.findChildViewById(rootView, id);
            if (labelTen == null) break missing;
            id = R.id.labelEleven;
            TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
            if (labelEleven == null) break missing;
            id = R.id.noteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) break missing;
            id = R.id.leadPageSendButton;
            Button leadPageSendButton = ViewBindings.findChildViewById(rootView, id);
            if (leadPageSendButton == null) break missing;
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) break missing;
            id = R.id.labelTwelve;
            TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
            if (labelTwelve == null) break missing;
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missing;
            // The toolbar is fetched as a plain View, because only the included layout's root is
            // needed before it is handed to ToolbarFrameBinding.bind.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missing;
            ToolbarFrameBinding toolbar = ToolbarFrameBinding.bind(toolbarView);
            // responseText is checked after the toolbar binding is built, so a missing toolbar is
            // reported before a missing responseText.
            id = R.id.responseText;
            TextView responseText = ViewBindings.findChildViewById(rootView, id);
            if (responseText == null) break missing;
            // Reached only when every lookup returned non-null. The argument order here fixes the
            // numbered field names; for example, labelTwelve is the twenty-second argument and so
            // lands in fourteenthText.
            return new AutoCompleteFormBinding((LinearLayout) rootView, clFormBackground, clResponseBackground, etAddress, etFullName, etPhone, leadPageAgreeCheckbox, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, noteText, leadPageSendButton, footerText, labelTwelve, scrollView, toolbar, responseText);
        }
        // Reached only through a break. getResourceName turns the saved id into its full resource
        // name, so a missing etPhone is reported by a name ending in etPhone.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
