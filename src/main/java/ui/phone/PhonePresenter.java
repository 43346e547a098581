package ui.phone;

import app.fetus.Startable;

public interface PhonePresenter extends Startable {

	/**
	 * Called by the view after the phone text has changed.
	 */
	public abstract void onPhoneTextChanged();

	/**
	 * Called by the view when the phone field loses focus.
	 */
	public abstract void onFocusLost();

	/**
	 * Called by the view after every text change, right after onPhoneTextChanged.
	 */
	public abstract void updateValidation();

	public abstract void onPrefixInvalidationListChanged();

}
