package com.renletix.maccabipregnancy.ui.navigation

/** navigation.PregnancyAppNavigationController under the name this package gave it (Kotlin files only). */
typealias PregnancyAppNavigationController = navigation.PregnancyAppNavigationController
