/*
 * A row view for the restaurant picker list: it inflates its layout into itself, looks up the
 * title text and restaurant snippet once in init, and on each setData fills them from a
 * ChooseRestaurant item.
 */
package com.zomato.reviewsFeed.chooserestaurant.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurant
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ChooseRestaurantViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    interaction: ChooseRestaurantInteraction
) : FrameLayout(context, attrs), DataBindable<ChooseRestaurant> {

    private val snippetView: NitroRestaurantSnippet
    private val snippetTitle: NitroTextView

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface ChooseRestaurantInteraction

    init {
        inflate(context, R.layout.item_choose_restaurant, this)
        // Full width and wrap-content height, so each row spans the list and sizes to its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val parentLayout = findViewById<LinearLayout>(R.id.linear_layout)
        snippetView = findViewById(R.id.nitro_res_snippet)
        snippetTitle = findViewById(R.id.nitro_tv)

        parentLayout.setOnClickListener {
            interaction.let {
            }
        }
    }


    override fun setData(data: ChooseRestaurant?) {
        snippetTitle.text = data?.title
        // A null item, or a null or empty title, hides the title, so rows without one leave no
        // blank gap.
        snippetTitle.visibility = if (TextUtils.isEmpty(data?.title)) View.GONE else View.VISIBLE

        // A null item passes a null view model through to the snippet.
        snippetView.setSnippetData(data?.snippetViewModel)

    }
}
