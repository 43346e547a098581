package app.ui.lab

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a section header row in a lab results list; SectionDividerDecoration draws no gap
 * above such rows.
 */
abstract class LabHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
