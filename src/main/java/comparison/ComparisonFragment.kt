package comparison

/** ComparisonFragment: the name the first commit gives app.dorvefen.DorvefenFragment. */
typealias ComparisonFragment = app.dorvefen.DorvefenFragment
