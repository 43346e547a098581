/*
 * Another subclass that reuses PregnancyAppSingleTestFragment without changes.
 */
package com.renletix.maccabipregnancy.ui.domains.tests.singletest.view

internal class PregnancyAppSingleTestLastFragment : PregnancyAppSingleTestFragment()
