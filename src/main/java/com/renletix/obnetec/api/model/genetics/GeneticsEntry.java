/*
 * List row model for a flexible adapter, holding a genetics file path, letter text, a date string
 * and whether the row shows a button. The row is never a header. Its type is the
 * item_entry_genetics layout resource id, returned without reading the adapter argument. filePath
 * is public, so it can be changed directly as well as through setFilePath.
 */
package com.renletix.obnetec.api.model.genetics;

import app.list.FlexibleAdapter;
import app.list.ListItem;

import com.renletix.maccabipregnancy.R;

public class GeneticsEntry implements ListItem {


    private boolean isButtonVisible;

    public GeneticsEntry(String filePath, String letterText, String date, boolean isButtonVisible) {
        this.filePath = filePath;
        this.letterText = letterText;
        this.date = date;
        this.isButtonVisible = isButtonVisible;
    }

    private String date;

    public String filePath;

    private String letterText;

    public String getDate() {
        return date;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLetterText() {
        return letterText;
    }

    public boolean isButtonVisible() {
        return isButtonVisible;
    }

    public void setButtonVisible(boolean buttonVisible) {
        isButtonVisible = buttonVisible;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public void setLetterText(String letterText) {
        this.letterText = letterText;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int type(FlexibleAdapter typeFactory) {
        return R.layout.item_entry_genetics;
    }

}
