/*
 * A plain holder for whichever row view the adapter creates.
 */
package labs.results

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ResultItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
