/*
 * Routes clicks for several unrelated views and fragments through one listener class: kind picks
 * the action, and target is cast to the type that kind expects. View branches read the target's
 * interaction and data at click time and forward them. Fragment branches instead trigger back
 * navigation on the host activity. Only the cast checks that kind and target match, so a
 * mismatched pair throws ClassCastException on click.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.chatsdk.activities.fragments.ReadReceiptsFragment
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3View

/**
 * The listener holds a strong reference to target for as long as it is attached.
 */
class ImageTapListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      // Kind 0 is ImageSnippetView.DEFAULT_KEY. A null interaction skips the callback, and missing
      // snippet data passes a null action.
      0 -> {
        val view = target as ImageSnippetView
        view.interaction?.onActionClicked2(view.snippetData?.clickAction)
      }
      1 -> {
        val view = target as EdTextSnippetType4
        view.interaction?.onSnippetClicked()
      }
      2 -> {
        val view = target as DTGalleryPhotoRow
        view.interaction?.onGalleryClosed()
      }
      3 -> {
        val fragment = target as HomeListGenericHeaderFragment
        // activity is null once the fragment is detached, so the back press is skipped then.
        fragment.activity?.onBackPressed()
      }
      4 -> {
        val fragment = target as ZStoryFragmentType5
        fragment.handleBottomButtonClick()
      }
      5 -> {
        // The safe cast means a host activity that is not an AppCompatActivity ignores the click.
        val fragment = target as ReadReceiptsFragment
        (fragment.activity as? AppCompatActivity)?.onBackPressed()
      }
      6 -> {
        val view = target as MultiSelectionDropdownSnippet
        view.dropdownHelper?.focusInputAndShowKeyboard()
      }
      7 -> {
        // Merged branch of a v2 image-text type-30 view that exists nowhere in the tree, and
        // nothing builds this kind: left neutral.
        Unit
      }
      8 -> {
        val view = target as ZV4ImageTextSnippetType6
        // The callback fires only when data is bound. The haptic pulse runs on API 23 and above
        // either way, since CONTEXT_CLICK needs that level.
        view.data?.let { view.interaction?.onZV4ImageTextSnippetType6RightButtonClicked(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        }
      }
      9 -> {
        val view = target as MultilineTextSnippetType9
        view.interaction?.onMultilineTextSnippetType9ButtonClicked(view.currentData?.bottomContainer?.button)
      }
      else -> {
        val view = target as TicketSnippetType3View
        view.interaction?.onTicketSnippetType3Click(view.currentData)
      }
    }
  }
}
