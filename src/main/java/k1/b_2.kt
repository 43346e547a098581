package k1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment under the shrunk name the checked-in code uses (k1.b_2): a finds the fragment's NavController. */
object b_2 {
    @JvmStatic
    fun a(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
