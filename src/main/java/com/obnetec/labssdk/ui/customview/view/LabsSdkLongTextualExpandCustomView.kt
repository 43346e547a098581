package com.obnetec.labssdk.ui.customview.view

/** The name G4's first-commit imports use for app.labs.panel.ExpandableTextItem. */
typealias LabsSdkLongTextualExpandCustomView = app.labs.panel.ExpandableTextItem
