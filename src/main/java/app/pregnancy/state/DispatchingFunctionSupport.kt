package app.pregnancy.state

import android.widget.LinearLayout
import app.databinding.LinearLayoutContainerBinding
import app.databinding.UserDetailsBinding
import app.ui.bottomsheet.SelectionAdapter
import com.renletix.maccabipregnancy.ui.view.medicalrecord.UserDetailsFromClicksCustomView

// Members DispatchingFunction's branches name under their earlier names, mapped to the current
// types.

/** The medical-record error layout (shown when there is nothing to list) and the content view. */
val UserDetailsBinding.emptyStateLayout: LinearLayoutContainerBinding get() = userInfoBinding
val UserDetailsBinding.contentContainer: UserDetailsFromClicksCustomView get() = userDetailsView

/** The included layout's root. */
val LinearLayoutContainerBinding.container: LinearLayout get() = rootLayout

/** Checks the row at position. */
fun SelectionAdapter.select(position: Int) = setSelectedItem(position)
