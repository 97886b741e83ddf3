/*
 * Builds one full-height scrolling onboarding page. It binds a title and a subtitle, then adds
 * each section's optional header and one pill view per pill into a single flexbox, in the order
 * the data gives them. Every pill gets the pillListener passed at construction, so selections on
 * this page reach that one listener. setData only adds views and never removes any, so a second
 * call on the same view appends the sections again after the first set.
 */
package com.application.zomato.gooutandroid.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import com.application.edition.commons.databinding.FlexboxLayoutBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPageData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.AsyncCell

class OnboardingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val pillListener: OnboardingPillView.PillSelectionListener? = null,
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent places the inflated layout inside this ScrollView as soon as the
     * view is constructed.
     */
    val binding: FlexboxLayoutBinding = FlexboxLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Fill viewport stretches the content to at least the visible height, so a short page
        // still fills the screen.
        isFillViewport = true
    }

    fun setData(data: OnboardingPageData) {
        AtomicViewBinder.bindStaticTextView(
            binding.firstText,
            data.titleData
        )
        AtomicViewBinder.bindStaticTextView(
            binding.secondText,
            data.subtitleData
        )

        // All headers and pills share one flexbox. A header is MATCH_PARENT wide, so it takes a
        // whole row and its section's pills start on the row below it.
        data.sectionData.forEach {
            val title = it.titleData
            val parent = binding.flexboxLayout

            // A section with null titleData gets no header, so its pills follow the previous
            // section's pills directly.
            if (title != null) {
                val side =
                    EdTextSnippetType1(context).apply {
                        AsyncCell.inflateDefault(this)
                        // setData is wrapped in whenInflated so that the title is bound only once
                        // the snippet's views exist.
                        whenInflated { setData(EdTextSnippetDataType1(titleData = title)) }
                    }
                val headerData = side

                // The 40-size top margin separates each header from the pills of the section above
                // it.
                headerData.layoutParams =
                    ViewGroup
                        .MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            topMargin = getDimensionOffset(R.dimen.size_40)
                        }

                parent.addView(headerData)
            }

            it.pillData.forEach { pillData ->
                parent.addView(
                    OnboardingPillView(context, selectListener = pillListener).apply {
                        // Pills are WRAP_CONTENT with left and right margins, so several can share
                        // one flexbox row.
                        setData(pillData)

                        layoutParams =
                            ViewGroup
                                .MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    topMargin = getDimensionOffset(R.dimen.sushi_spacing_extra)
                                    leftMargin = getDimensionOffset(R.dimen.sushi_spacing_macro)
                                    rightMargin = getDimensionOffset(R.dimen.sushi_spacing_macro)
                                }
                    }
                )
            }
        }
    }
}
