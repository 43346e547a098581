/*
 * Bundles a fixed set of display settings as one immutable value: color values and one font held
 * as plain strings, plus four flags for visibility and for showing the name in the header.
 */
package com.obnetec.labssdk.config

/**
 * Each of the 32 properties is a required val with no default, so every setting must be supplied
 * at construction; changing one means building a new instance, for example through the generated
 * copy function. No format check is applied to the strings here.
 */
data class LabsSdkConfig(
    val test_info_doctor_name_color: String,
    val favorites_icon_color: String,
    val filter_arrow_icon_color: String,
    val filter_background_color: String,
    val filter_prefix_text_color: String,
    val filter_text_color: String,
    val filter_visibility: Boolean,
    val header_arrow_icon_color: String,
    val header_graph_icon_color: String,
    val header_item_background_color: String,
    val header_item_text_color: String,
    val header_share_icon_color: String,
    val header_text_color: String,
    val header_underline_color: String,
    val irregularities_not_found_icon_color: String,
    val irregularities_not_found_text_color: String,
    val partial_results_background_color: String,
    val partial_results_text_color: String,
    val show_name_in_header_text: Boolean,
    val test_info_date_color: String,
    val test_result_button_background_color: String,
    val test_result_button_icon_color: String,
    val test_result_button_stroke_color: String,
    val test_result_button_text_color: String,
    val test_tracking_indicator_background_color: String,
    val test_tracking_indicator_font: String,
    val test_tracking_indicator_visibility: Boolean,
    val test_tracking_modal_body_text_color: String,
    val test_tracking_modal_button_background_color: String,
    val test_tracking_modal_header_text_color: String,
    val test_tracking_modal_icon_color: String,
    val test_tracking_modal_visibility: Boolean
)
