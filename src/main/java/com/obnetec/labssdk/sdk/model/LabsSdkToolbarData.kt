/*
 * Carries the current screen type and which toolbar buttons to show.
 */
package com.obnetec.labssdk.sdk.model

class LabsSdkToolbarData (var screenType :LabsSdkResultsType ,
                          val isGraphButtonVisible:Boolean,
                          val isShareButtonVisible:Boolean)
