package com.renletix.maccabipregnancy.ui.eligibility.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EligibilityCubeBinding
import app.util.ImageHelper
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import cubes.CubeListener
import model.LobbyCube

/**
 * The eligibility lobby's grid: one cube per entitlement of the week, with its image, title and
 * topic. A tap reports the entitlement's metaIndex (the id the detail screen loads), the cube's
 * kind and its card (the shared element of the transition).
 */
class CubesAdapter(
    private val cubeListener: CubeListener,
    private val imageHelper: ImageHelper
) : RecyclerView.Adapter<CubesAdapter.CubeViewHolder>() {

    private val items = ArrayList<PregnancyEligibility>()

    class CubeViewHolder(val binding: EligibilityCubeBinding) : RecyclerView.ViewHolder(binding.card)

    fun replaceData(data: List<PregnancyEligibility>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CubeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eligibility_lobby_cube, parent, false)
        return CubeViewHolder(EligibilityCubeBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CubeViewHolder, position: Int) {
        val item = items[position]
        val metaData = item.metaData
        holder.binding.title.text = metaData.title
        holder.binding.topic.text = metaData.topic
        imageHelper.loadImage(holder.binding.image, metaData.image, null)
        // An entitlement with nested workshops opens as a module card, any other as a module.
        val cubeType = if (item.workshopList.isEmpty()) LobbyCube.CubeType.ELIGIBILITY else LobbyCube.CubeType.WORKSHOP
        // The navigator shares the card with the detail screen, which needs a name on it.
        holder.binding.card2.transitionName = "cube${metaData.metaIndex}"
        holder.binding.card2.setOnClickListener {
            cubeListener.onCubeSelected(metaData.metaIndex, cubeType, holder.binding.card2)
        }
    }
}
