/*
 * Reacts to a choice in the code spinner. If the choice already matches the code text, nothing
 * happens. If the field is empty and the choice is not "9", the text is set directly. Otherwise
 * the presenter applies the code with the layout's current hint. For example, an empty field and
 * "3" gives setText("3"), while an empty field and "9" goes to the presenter.
 */
package app.jalrador;

import android.view.View;
import android.widget.AdapterView;

import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;

public final class JalraDorItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final JalraDorSpinner spinner;

    public JalraDorItemSelectedListener(JalraDorSpinner jalraDorSpinner) {
        this.spinner = jalraDorSpinner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String selectedItem = (String) adapterView.getSelectedItem();
        JalraDorSpinner jalraDorSpinner = this.spinner;
        if (!selectedItem.equals(jalraDorSpinner.codeText.getText().toString())) {
            if (jalraDorSpinner.codeText.getText().toString().isEmpty() && !selectedItem.equals("9")) {
                jalraDorSpinner.setText(selectedItem);
            } else {
                jalraDorSpinner.presenter.selectCode(selectedItem, jalraDorSpinner.codeLayout.getHint().toString());
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
