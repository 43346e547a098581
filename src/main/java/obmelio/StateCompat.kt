package obmelio

import androidx.recyclerview.widget.RecyclerView

/** The number of items in the adapter (RecyclerView.State.getItemCount under its shrunk name). */
internal fun RecyclerView.State.b(): Int = itemCount
