/*
 * Fragment that only inflates its layout, without attaching it to the container, and returns it.
 * It also holds a nullable view model factory field.
 */
package pregnancy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di5.ProductSource
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.R

class PregnancyFirstInnerFragment : BaseFragment(), ProductSource {

  /**
   * JvmField exposes this as a plain public field, with no getter or setter.
   */
  @JvmField var viewModelFactory: ViewModelProvider.Factory? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.pregnancy_app_first_inner_fragment, container, false)

    return view
  }
}
