package app.adapter

/** The filter-options adapter under the package LabsFilterBottomSheet names. */
typealias FilterOptionsAdapter = app.filteroptions.FilterOptionsAdapter
