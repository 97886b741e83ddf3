package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Spacing of the snippets nested in a radio button type 7 card: each item that carries its own
 * spacing gets it; others get none. The adapter is read through [adapterProvider] on every call,
 * since the card builds a new adapter on each bind.
 */
class RadioButtonType7SpacingConfig(
    private val adapterProvider: () -> UniversalAdapter?,
) : SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val item = adapterProvider()?.currentList?.getOrNull(position)
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
