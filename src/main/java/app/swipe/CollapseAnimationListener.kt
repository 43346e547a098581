package app.swipe

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

/** Reports the swiped row to the callback's listener once its collapse ends. */
internal class CollapseAnimationListener(
    private val callback: ElevationItemTouchCallback,
    private val holder: RecyclerView.ViewHolder
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        callback.listener.onItemSwiped(holder.bindingAdapterPosition)
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
