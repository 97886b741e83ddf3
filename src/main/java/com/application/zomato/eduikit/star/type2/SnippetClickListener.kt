package com.application.zomato.eduikit.star.type2

import android.view.View
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetType73
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16

/**
 * Click listener shared by several owners; [snippetType] selects how [owner] is handled.
 */
class SnippetClickListener(
    private val owner: Any,
    private val snippetType: Int
) : View.OnClickListener {

    /**
     * Each branch casts owner unchecked, so a wrong owner for the given snippetType throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (snippetType) {
            // Inside apply, data and interaction resolve to the view's members; a null data or
            // interaction makes the click do nothing.
            0 -> {
                (owner as StarSnippetType2View).apply {
                    val data = data?.clickAction
                    interaction?.onActionClicked(data)
                }
            }

            1 -> {
                (owner as HomeListFragment).apply {
                    // If the fragment's binding is already gone, the click is ignored instead of
                    // touching views.
                    val binding = binding ?: return
                    // Scroll-to-top tap (flScrollTop): hide the button, scroll the list to 0 and
                    // expand the app bar, as HomeTabSnippetCallback.reset() does (the R8 call was
                    // setExpanded(true, true) inlined to its 3-arg body).
                    binding.flScrollTop.visibility = View.GONE
                    ViewUtils2.scrollRecyclerViewSafely(binding.recyclerView, 0)
                    binding.appBarLayout.setExpanded(true, true)
                }
            }

            // The action is applied locally first, then the button is reported to interaction,
            // which may be null.
            2 -> {
                (owner as V3ImageTextSnippetType29View).apply {
                    val button = snippetData?.bottomContainer?.button
                    val action = button?.clickAction
                    applyActionItemData(action)

                    interaction?.onV3ImageTextSnippetType29BottomButtonClicked(button)
                }
            }

            3 -> {
                (owner as ZV3ImageTextSnippetType73).apply {
                    interaction?.onActionItemClick(snippetData?.actionItemData)
                }
            }

            4 -> {
                (owner as MediaSnippetType1VideoView).apply {
                    viewModel?.applyPreferences()
                }
            }

            // Both card data and interaction must be present; the button's action itself may still
            // be null when passed on.
            5 -> {
                (owner as ZV2ResCardType16).apply {
                    val cardData = cardData ?: return
                    val interaction = interaction ?: return
                    interaction.onZV2ResType16RightButtonClicked(
                        cardData.ratingContainerData?.buttonData?.clickAction
                    )
                }
            }

            else -> {
                // Merged branch of a type-21 text snippet view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
        }
    }
}
