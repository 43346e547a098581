package com.renletix.maccabipregnancy.ui.registration.intro.view

import app.selectable.BaseFragment
import navigation.PregnancyAppNavigationController

/**
 * The activity's navigation controller that the intro screens navigate with.
 */
fun BaseFragment.navigator(): PregnancyAppNavigationController = getNavigationController()
