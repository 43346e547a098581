package androidx.activity

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import app.mylists4.MyListsAdapter
import pritaZa.PritaZaManager
import kotlin.math.roundToInt

class m_2(@JvmField val I: Any, @JvmField val H: Int, @JvmField val J: Any) : Runnable {
    /**
     * Runs one of several posted actions on [I] and [J], selected by [H].
     *
     * Kinds 0-10, 13, 15 and 16 were the libraries' own posted actions (activity back dispatch,
     * executors, fragment special effects, Room, WorkManager, fonts, AppsFlyer, Firebase
     * components and installations); the libraries run them themselves, so only the app's kinds
     * stay here.
     */
    override fun run() {
        when (H) {
            11 -> {
                val pritaZaManager = I as PritaZaManager
                val error = J as Throwable
                pritaZaManager.listener?.onFailure(error)
            }
            12 -> {
                val aPrevious = I as MyListsAdapter
                val containerPrev = J as View
                val displayMetrics = DisplayMetrics()
                (aPrevious.context as Activity).windowManager.getDefaultDisplay()
                    .getMetrics(displayMetrics)
                // Column width is 70% of the display width, rounded: 1080 px gives 756 px.
                val columnWidth =
                    (displayMetrics.widthPixels * 0.7f).roundToInt()
                val params = containerPrev.layoutParams
                params.width = columnWidth
                containerPrev.requestLayout()
            }
            14 -> {
                (I as PregnancyAppMainScreenBottomSheet).touchEnabled =
                    J as Boolean
            }
        }
    }
}
