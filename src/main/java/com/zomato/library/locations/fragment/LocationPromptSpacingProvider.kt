/*
 * Supplies per-row spacing for a RecyclerView item decoration by looking up the item at the
 * adapter position in the init model's item list and choosing offsets by that item's type. Title
 * rows, separators and TextSnippetType10Data rows get dimension resources passed to
 * UpdateLocationPromptFragment.getSpacingConfiguration, and every other item gets that helper's
 * defaults.
 */
package com.zomato.library.locations.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class LocationPromptSpacingProvider(private val initModel: UpdateLocationPromptFragment.LocationPromptInitModel) :
    SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        // A null items list makes the subject null, so the else branch supplies the default
        // spacing.
        return when (initModel.items?.get(position)) {
            is TitleRvData -> UpdateLocationPromptFragment.getSpacingConfiguration(
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_micro
            )

            is SnippetConfigSeparatorType -> UpdateLocationPromptFragment.getSpacingConfiguration(
                R.dimen.sushi_spacing_micro,
                sideMargins = R.dimen.sushi_spacing_micro
            )

            is TextSnippetType10Data -> {
                // The page background colour only changes the vertical offsets: with a colour set,
                // top and bottom both become sushi_spacing_base instead of sushi_spacing_micro,
                // while the side margins stay sushi_spacing_macro.
                val top = if (initModel.pageBgColor != null) R.dimen.sushi_spacing_base
                else R.dimen.sushi_spacing_micro
                val bottom = if (initModel.pageBgColor != null) R.dimen.sushi_spacing_base
                else R.dimen.sushi_spacing_micro
                UpdateLocationPromptFragment.getSpacingConfiguration(
                    topOffset = top,
                    bottomOffset = bottom,
                    sideMargins = R.dimen.sushi_spacing_macro,
                    bottomSpacingAfterBaseline = R.dimen.sushi_spacing_macro
                )
            }

            else -> UpdateLocationPromptFragment.getSpacingConfiguration()
        }
    }
}
