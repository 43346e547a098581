/*
 * Validates an ID number typed into an IdNumber view and shows the result on its input layout: an
 * error message in the lava color when invalid, no error and the yale_blue color when valid or
 * while the field has focus. The view field must hold an IdNumber, since each method casts it.
 */
package app.idnumber;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.renletix.obnetec.ui.custom.idnumber.IdNumber;
import com.renletix.maccabipregnancy.R;

import compat.ColorResolver;

public final class IdNumberPresenter implements IdNumberValidator {

    public IdNumberViewContract view;

    @Override
    public void showValidation(Boolean hasFocus, String text) {
        // Validation runs only when focus leaves the field; gaining focus just clears any earlier
        // error.
        if(!hasFocus) {
            validateIdNumber(text);
        } else {
            IdNumber number = (IdNumber) view;
            number.inputLayout.setErrorEnabled(false);
            number.inputLayout.setError("");
            number.idEditText.setTextColor(ColorResolver.getColor(number.context, R.color.yale_blue));
        }
    }

    // Check digit over the ID, left-padded with zeros to 9 digits
    @Override
    public boolean isValidIdNumber(String idNumber) {
        // Fewer than two characters are rejected before padding; characters after the ninth are
        // never read, and a non-digit among the first nine makes Integer.parseInt throw.
        if(idNumber.length() < 2) {
            return false;
        }

        if(idNumber.length() < 9){
            while (idNumber.length() < 9) {
                idNumber = "0".concat(idNumber);
            }
        }
        // Weights alternate 1 and 2 from the left: 18 pads to 000000018, giving 1*2=2 plus 8*1=8,
        // sum 10, valid; 19 gives 11, invalid. A doubled 7 gives 14, reduced to 5.
        int checkSum = 0;
        for(int i = 0 ; i < 9; i++){
            int tmp = Integer.parseInt(idNumber.substring(i, i + 1));
            tmp = tmp * (1 + (i % 2));
            if(tmp > 9){
                tmp -= 9;
            }
            checkSum += tmp;
        }

        if(checkSum % 10 == 0)
            return true;

        return false;
    }


    @Override
    public boolean validateIdNumber(String idNumber) {
        boolean isValid = this.isValidIdNumber(idNumber);
        if (isValid) {
            IdNumber number = (IdNumber) view;
            number.inputLayout.setErrorEnabled(false);
            number.inputLayout.setError("");
            number.idEditText.setTextColor(ColorResolver.getColor(number.context, R.color.yale_blue));
        } else {
            IdNumber number = (IdNumber) view;
            number.inputLayout.setErrorEnabled(true);
            TextInputLayout layout = number.inputLayout;
            int idType = number.jalraDor;
            Context context = number.context;
            // A jalraDor value of 9 selects the passport-number message instead of the ID-number
            // message.
            layout.setError(idType == 9 ? context.getString(R.string.should_type_valid_passport_number)
                    : context.getString(R.string.should_type_valid_id_number));
            // The spoken error is the error_announcement string followed by the error text just
            // set.
            number.inputLayout.setErrorContentDescription(context.getString(R.string.error_announcement) + number.inputLayout.getError());
            number.idEditText.setTextColor(ColorResolver.getColor(context, R.color.lava));
        }
        return isValid;
    }

    @Override
    public void start() {

    }
}
