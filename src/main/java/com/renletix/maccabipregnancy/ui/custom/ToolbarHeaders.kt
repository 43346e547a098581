package com.renletix.maccabipregnancy.ui.custom

import android.view.View

/**
 * The container screens' header: the title, the bottom line shown for a pregnancy header, and
 * the back button shown or hidden.
 */
fun ToolbarView.setupHeader(title: String, isBackButtonVisible: Boolean, isPregnancyHeader: Boolean) {
    setHeader(title, false, isPregnancyHeader)
    getBinding().flBtnHeader.visibility = if (isBackButtonVisible) View.VISIBLE else View.GONE
}

/**
 * Sets the title only, centred or at the start, with the back button shown or hidden.
 */
fun ToolbarView.setTitle(title: String, centralAlignment: Boolean, isShowingBackButton: Boolean) {
    setToolbarTitle(title)
    getBinding().tvHeader.textAlignment =
        if (centralAlignment) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_VIEW_START
    getBinding().flBtnHeader.visibility = if (isShowingBackButton) View.VISIBLE else View.GONE
}
