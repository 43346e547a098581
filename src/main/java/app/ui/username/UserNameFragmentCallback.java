/*
 * One Function1 class serves several username-screen callbacks, chosen by the action code fixed at
 * construction. Code 0 puts the received string into the name field, 1 shows the too-short error,
 * 2 clears the error and fires the shared view model's dismiss event, 3 submits the field's
 * current text, and any other code fires the fragment view model's dismiss event. Every branch
 * returns Unit.
 */
package app.ui.username;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.userdata.PaFragmentViewModel;


import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodels.ErrorHandlingViewModel;

public final class UserNameFragmentCallback extends Lambda implements Function1 {
    public final int action;
    public final PregnancyAppUserNameFragment fragment;

    public UserNameFragmentCallback(PregnancyAppUserNameFragment pregnancyAppUserNameFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = pregnancyAppUserNameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                TextView textView = this.fragment.getNameEditText();
                if (textView != null) {
                    // Only this branch reads the argument, casting it to String; the other
                    // branches ignore it.
                    textView.setText((String) obj);
                }
                break;
            case 1:
                this.fragment.showTooShortError();
                break;
            case 2:
                this.fragment.clearError();
                ErrorHandlingViewModel errorHandlingViewModel = this.fragment.getSharedViewModel();
                // The shared view model may be null, in which case the error is still cleared but
                // no dismiss event is sent.
                if (errorHandlingViewModel != null) {
                    errorHandlingViewModel.getDismissEvent().setValue(null);
                }
                break;
            case 3:
                PregnancyAppUserNameFragment pregnancyAppUserNameFragment = this.fragment;
                PaFragmentViewModel pa_fragment_view_model = pregnancyAppUserNameFragment.getPaFragmentViewModel();
                AppCompatEditText editText = pregnancyAppUserNameFragment.getNameEditText();
                // With no edit text, String.valueOf receives a null Editable and submits the
                // four-character string "null".
                pa_fragment_view_model.submitUserName(String.valueOf(editText != null ? editText.getText() : null));
                break;
            default:
                this.fragment.getPaFragmentViewModel().getDismissEvent().setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
