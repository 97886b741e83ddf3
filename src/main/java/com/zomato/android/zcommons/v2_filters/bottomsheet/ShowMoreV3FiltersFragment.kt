/*
 * Shows the same filter page through a different layout that adds a touch layer over the
 * container. All grid setup, observers and teardown are inherited. newInstance packs the init
 * model under the key that the parent's onCreate reads.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel

class ShowMoreV3FiltersFragment : ShowMoreV2FiltersFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_fragment_show_more_v3_filters, container, false)
    }

    var touchLayer: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is attached before super.onViewCreated builds the grid. If the layout lacks
        // this id, no listener is set.
        touchLayer = view.findViewById(R.id.showMoreContainerTouchLayer)
        touchLayer?.setOnTouchListener(ShowMoreTouchListener())
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /** The page for one section's "show more", its init model under "init_model" as the V2 page reads it. */
        fun newInstance(data: ShowMoreV2FiltersInitModel): ShowMoreV3FiltersFragment =
            ShowMoreV3FiltersFragment().apply {
                // Same key the parent's onCreate looks up, so the model survives into initModel.
                arguments = Bundle().apply { putSerializable("init_model", data) }
            }
    }
}
