/*
 * Callback reporting that the item at a position changed its checked state.
 */
package ui.callback;

public interface ItemCheckListener {

	void onCheckChanged(int position, boolean wasChecked);

}
