/*
 * Renders one CountryData row in a RecyclerView by building a CountryView that carries the
 * picker's interaction.
 */
package com.application.edition.login.ui.views

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.models.CountryData
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

// One row of the country picker; a tap reports the row's country to the interaction.
class CountryVR(
    val interaction: CountryView.CountryInteraction?,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<CountryData>(
    CountryData::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CountryView(parent.context)
        // Each new row view gets the same interaction, which may be null, as the constructor
        // allows.
        view.setInteraction(interaction)
        // Rows fill the list's width and size their height to their content.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The same CountryView is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
