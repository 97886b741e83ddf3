/*
 * Runs one view update picked by kind when posted: kind 1 dispatches a page-load click action
 * through a form listing fragment's interaction handler, and every kind but 0 and 1 places and
 * colours a type-19 snippet's bottom tag. Target and payload are cast to each kind's types, so a
 * mismatched pair throws.
 */
package androidx.media3.exoplayer.source.ads

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class ViewUpdateRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own ad-prepare step, merged here by the shrinker. The media3 jar runs its own copy,
            // and nothing in the app builds this kind.
            0 -> Unit

            1 -> {
                val target3 = target as GenericFormListingFragment
                val payload3 = payload as PageLoadAction
                // The action goes out only while the fragment is added and its activity is neither
                // finishing nor destroyed; otherwise the run does nothing.
                val isAdded = target3.isAdded()
                var fragment3: Fragment? = null
                if (isAdded) {
                    fragment3 = target3
                }
                if (fragment3 != null) {
                    var activity = fragment3.activity
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        activity = null
                    }
                    if (activity != null) {
                        val baseInteractionHandler: BaseInteractionHandler = target3.getSnippetInteraction()
                        val clickAction = payload3.click_action
                        // A null click action is still dispatched, as null.
                        baseInteractionHandler.dispatchAction(if (clickAction != null) ClickActionMapper.toActionItemData(
                            clickAction
                        ) else null)
                    }
                }
            }

            else -> {
                val targetFloat = target as ZV2ImageTextSnippetType19
                val bottomTag = targetFloat.bottomTag
                val height = bottomTag.height
                // Integer halving: a 25 px tag gives 12, so with a 200 px image container the
                // tag's top margin becomes 188.
                val evenDiff = height / 2
                val diff = targetFloat.imageContainer.height - evenDiff
                // Without margin layout params the margin step is skipped, but the background is
                // still set.
                val layoutParams = bottomTag.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.let {
                    it.setMargins(it.marginStart, diff, it.marginEnd, it.bottomMargin)
                    bottomTag.setLayoutParams(it)
                }
                val payload12 = payload as V2ImageTextSnippetDataType19
                val gradient = payload12.tagData?.gradientColorData
                // A true flag rounds corners to half the tag's height in float (12.5 for 25 px);
                // false or null uses the micro spacing dimen. With no gradient data the background
                // below becomes null.
                gradient?.cornerRadius = when (payload12.bottomTagRadiusEqualToHeight) {
                    true -> height / 2.0f
                    else -> targetFloat.resources.getDimension(R.dimen.sushi_spacing_micro)
                }
                bottomTag.background = gradient?.getLinearGradientColorDrawable(
                    targetFloat.context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            }
        }
    }

}
