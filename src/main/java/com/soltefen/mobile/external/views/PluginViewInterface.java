/*
 * Contract for a plugin view: it reports a type from the PLUGIN_*_ID constants (0 to 6), a name
 * and an identifier, a scroll offset whose axis can be read and set, and its visible bounds.
 */
package com.soltefen.mobile.external.views;

import android.graphics.Rect;

public interface PluginViewInterface {

    int typeId();

    int PLUGIN_NOOP_ID = 0;
    int PLUGIN_EDIT_TEXT_ID = 1;
    int PLUGIN_IMAGE_VIEW_ID = 2;
    int PLUGIN_TEXT_VIEW_ID = 3;
    int PLUGIN_VIEW_GROUP_ID  = 4;
    int PLUGIN_SCROLL_VIEW_ID = 5;
    int PLUGIN_BUTTON_VIEW_ID = 6;

    String getPluginViewName();

    String getIdentifier();

    double getOffset();

    boolean isVerticalOffset();

    void setVerticalOffset(boolean isVertical);

    Rect getVisibleBounds();
}
