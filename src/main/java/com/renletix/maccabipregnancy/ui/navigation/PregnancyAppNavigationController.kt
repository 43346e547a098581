package com.renletix.maccabipregnancy.ui.navigation

import android.os.Bundle

/**
 * The host activity's navigation, as the screens of this package tree name it.
 */
typealias PregnancyAppNavigationController = navigation.PregnancyAppNavigationController

fun PregnancyAppNavigationController.navigateTo(destinationId: Int, data: Bundle?, clearBackstack: Boolean) =
    navigate(destinationId, data, clearBackstack)
