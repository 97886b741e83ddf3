/*
 * Binds a review-translation view model to a translate toggle, a loading container, a progress
 * bar, a feedback panel with positive and negative buttons, and a thanks message, and sends clicks
 * on those buttons back to the view model. Property changes arrive through onFieldChange, which
 * sets one bit per property in dirtyFlags. requestRebind then leads to executeBindings, which
 * takes a snapshot of the flags and updates only the views whose mask matches. Bit 0x800, set by
 * invalidateAll, is in every mask, so one full pass refreshes all views and also attaches the
 * click callbacks. setViewModel sets bit 1, which every value mask includes.
 */
package com.zomato.ui.android.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.generated.callback.ClickCallback
import com.zomato.ui.android.snippets.ReviewTranslationViewModel2
import com.zomato.ui.android.snippets.setFetching
import com.zomato.ui.android.snippets.setShowFeedbackButtons
import com.zomato.ui.android.snippets.setShowTranslated
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zdatakit.userModals.FeedbackButton
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.util.HashMap
import java.util.Locale

/**
 * Views come from a 12-slot array; slots 1, 3, 6 and 7 go to the base class as the translate
 * button, provider image, positive button and negative button, and slots 0, 2, 4, 5, 8 and 9 are
 * kept here.
 */
class ReviewTranslationFeedbackBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  views: Array<Any?>
) : FeedbackSnippetBindingBase(
  bindingComponent,
  view,
  views[7] as ZButton,  // negativeButton
  views[6] as ZButton,  // positiveButton
  views[3] as ZRoundedImageView,  // translationProviderImage
  views[1] as ZButton // translateButton
),
ClickCallback.Listener {

  val container: LinearLayout
  val progressBar: ProgressBar
  val feedbackPanel: LinearLayout
  val feedbackText: ZTextView
  val responsePanel: LinearLayout
  val thanksMessage: ZTextView
  val negativeClickCallback: ClickCallback
  val toggleCallback: ClickCallback
  val positiveClickCallback: ClickCallback
  /**
   * Starts with every bit set, but the invalidateAll call in init replaces it with 0x800 before
   * any binding runs.
   */
  var dirtyFlags: Long = -1

  init {
    container = views[0] as LinearLayout
    container.setTag(null)
    progressBar = views[2] as ProgressBar
    progressBar.setTag(null)
    feedbackPanel = views[4] as LinearLayout
    feedbackPanel.setTag(null)
    feedbackText = views[5] as ZTextView
    feedbackText.setTag(null)
    responsePanel = views[8] as LinearLayout
    responsePanel.setTag(null)
    thanksMessage = views[9] as ZTextView
    thanksMessage.setTag(null)
    negativeButton.setTag(null)
    positiveButton.setTag(null)
    translationProviderImage.setTag(null)
    translateButton.setTag(null)
    setRootTag(view)
    // The ids 1, 2 and 3 are the sourceId values onCallbackClick switches on: 1 toggles the
    // translation, 2 sends positive feedback and 3 sends negative feedback.
    negativeClickCallback = ClickCallback(this, 3)
    toggleCallback = ClickCallback(this, 1)
    positiveClickCallback = ClickCallback(this, 2)
    // Without this first full invalidation the buttons would get no click listeners, because only
    // the 0x800 pass attaches them.
    invalidateAll()
  }

  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes)
  )

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    // Assigning instead of OR-ing is harmless, because 0x800 is part of every mask, so the next
    // pass recomputes everything.
    synchronized(this) { dirtyFlags = 2048L }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Only local id 0, the model registered in setViewModel, is observed; any other id returns
    // false and triggers no rebind.
    when (localFieldId) {
      0 -> return onChangeViewModel(`object` as ReviewTranslationViewModel2?, fieldId)
    }
    return false
  }

  // Each observed property of the view model marks its own dirty bit.
  private fun onChangeViewModel(viewModel: ReviewTranslationViewModel2?, fieldId: Int): Boolean {
    // Each field id maps to one bit, and each bit belongs to one mask; for example, 300 sets 2L,
    // which only 0x803 contains, so only the container visibility is recomputed from loading.
    // Field id 0 sets 1L, which refreshes every value.
    if (fieldId == 0) {
      synchronized(this) { dirtyFlags = dirtyFlags or 1L }
      return true
    } else if (fieldId == 300) {
      synchronized(this) { dirtyFlags = dirtyFlags or 2L }
      return true
    } else if (fieldId == 353) {
      synchronized(this) { dirtyFlags = dirtyFlags or 4L }
      return true
    } else if (fieldId == 104) {
      synchronized(this) { dirtyFlags = dirtyFlags or 8L }
      return true
    } else if (fieldId == 292) {
      synchronized(this) { dirtyFlags = dirtyFlags or 16L }
      return true
    } else if (fieldId == 274) {
      synchronized(this) { dirtyFlags = dirtyFlags or 32L }
      return true
    } else if (fieldId == 103) {
      synchronized(this) { dirtyFlags = dirtyFlags or 64L }
      return true
    } else if (fieldId == 214) {
      synchronized(this) { dirtyFlags = dirtyFlags or 128L }
      return true
    } else if (fieldId == 182) {
      synchronized(this) { dirtyFlags = dirtyFlags or 256L }
      return true
    } else if (fieldId == 275) {
      synchronized(this) { dirtyFlags = dirtyFlags or 512L }
      return true
    } else if (fieldId == 102) {
      synchronized(this) { dirtyFlags = dirtyFlags or 1024L }
      return true
    }
    // An unknown field id returns false, so the change causes no rebind.
    return false
  }

  override fun onCallbackClick(callbackArg: View, sourceId: Int) {
    val button: FeedbackButton?
    val viewModel: ReviewTranslationViewModel2?
    when (sourceId) {
      3 -> {
        viewModel = mViewModel
        // While sendingFeedback is true, taps are ignored. The button passed on is null if there
        // is no current translation or feedback.
        if (viewModel != null && !viewModel.sendingFeedback) {
          button = viewModel.getCurrentTranslation()?.feedback?.negativeButton
          viewModel.sendFeedback(button)
        }
        return
      }
      1 -> {
        viewModel = mViewModel
        if (viewModel != null) {
          // If the translation is shown, this tap hides it; otherwise it shows a cached
          // translation or starts a fetch.
          if (viewModel.showTranslated) {
            // hide
            viewModel.setShowTranslated(false)
            // ready is written directly, so its change is announced by hand; field 275 maps to bit
            // 512, which redraws responsePanel through mask 0xa01.
            viewModel.ready = false
            viewModel.notifyPropertyChanged(275)
            viewModel.translationData?.setShowFeedbackResponse(false)
            viewModel.setShowFeedbackButtons(false)
            if (viewModel.feedbackListener != null) {
              val listener = viewModel.feedbackListener!!.get()
              if (listener != null) {
                listener!!.onInteractionReady()
              }
            }
          } else {
            // show
            val translation = viewModel.getCurrentTranslation()
            if (translation != null) {
              viewModel.setFetching(false)
              // The map is created on first use, and the same instance is handed to
              // translationData, so later puts are visible through both.
              if (viewModel.translations == null) {
                val map = HashMap<String, ReviewTranslationResponse>()
                viewModel.translations = map
                viewModel.translationData?.setTranslations(map)
              }
              if (viewModel.translations != null) {
                // Keyed by the device's default language, so showing the translation again in the
                // same language replaces the earlier entry.
                val languageCode = Locale.getDefault().getLanguage()
                viewModel.translations?.put(languageCode, translation)
              }
              viewModel.setShowTranslated(true)
              if (viewModel.feedbackListener != null) {
                val listener = viewModel.feedbackListener!!.get()
                if (listener != null) {
                  listener!!.onInteractionReady()
                }
              }
              // After feedback is submitted, neither the status message nor the buttons come back.
              // The buttons appear only when feedbackText is non-empty, and TextUtils.isEmpty
              // counts null as empty.
              if (!viewModel.submitted) {
                if (viewModel.interaction != null) {
                  val interaction = viewModel.interaction!!.get()
                  if (interaction != null) {
                    interaction!!.onStatusMessage(
                        translation.providedBy?.providerImageUrl
                    )
                  }
                }
                viewModel.setShowFeedbackButtons(
                    !TextUtils.isEmpty(
                        viewModel.getCurrentTranslation()?.feedback?.feedbackText
                    )
                )
              }
            } else if (!viewModel.fetching) {
              // Setting fetching before calling the listener means that further taps during the
              // request fall into neither branch, so no duplicate request is sent. The listener is
              // only called when there is an id and the listener reference still resolves.
              viewModel.setFetching(true)
              val id = viewModel.translationData?.id
              if (id != null && viewModel.feedbackListener != null) {
                val listener = viewModel.feedbackListener!!.get()
                if (listener != null) {
                  listener!!.onFeedbackSent(id, viewModel)
                }
              }
            }
          }
        }
        return
      }
      2 -> {
        viewModel = mViewModel
        if (viewModel != null && !viewModel.sendingFeedback) {
          button = viewModel.getCurrentTranslation()?.feedback?.positiveButton
          viewModel.sendFeedback(button)
        }
        return
      }
    }
  }

  /**
   * variableId is ignored; whatever is passed is treated as the view model.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    setViewModel(variable as ReviewTranslationViewModel2?)
    return true
  }

  override fun setSnippet(snippet: ReviewTranslationViewModel2?) {
    // The snippet is stored and then bound as the view model as well, so both fields hold the same
    // object.
    mSnippet = snippet
    setViewModel(snippet)
  }

  override fun setViewModel(viewModel: ReviewTranslationViewModel2?) {
    // Re-registering under id 0 moves observation to the new model, so its changes reach
    // onFieldChange as localFieldId 0.
    updateRegistration(0, viewModel)
    mViewModel = viewModel
    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
    notifyPropertyChanged(65)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var viewModelFeedbackButtonSText: String? = null
    var viewModelLoading = false
    var viewModelFetchingViewVISIBLEViewGONE: Int = 0
    var viewModelShowTranslatedViewVISIBLEViewGONE: Int = 0
    var viewModelDisplayText: String? = null
    var viewModelShowFeedbackButtons = false
    var viewModelFeedbackDataFeedbackText: String? = null
    var viewModelReady: Boolean = false
    var viewModelReadyViewVISIBLEViewGONE: Int = 0
    var viewModelFeedbackButtonSText2: String? = null
    var viewModelFeedbackResponseMessage: String? = null
    var viewModelLoadingViewVISIBLEViewGONE: Int = 0
    var viewModel = mViewModel
    // If the view model is null, ready stays false and responsePanel is set to GONE.
    if (dirtyFlags and 0xa01L != 0L) {
      if (viewModel != null) {
        // read viewModel.ready
        viewModelReady = viewModel.ready
      }
      if (dirtyFlags and 0xa01L != 0L) {
        if (viewModelReady) {
          dirtyFlags = dirtyFlags or 0x20000L
        } else {
          dirtyFlags = dirtyFlags or 0x10000L
        }
      }
      viewModelReadyViewVISIBLEViewGONE = if (viewModelReady) View.VISIBLE else View.GONE
    }
    if (dirtyFlags and 0x881L != 0L) {
      // read viewModel.getCurrentTranslation()
      // read viewModel.getCurrentTranslation().getFeedback()
      // read viewModel.getCurrentTranslation().getFeedback().getPositiveButton()
      viewModelFeedbackButtonSText = if (viewModel == null) null else (viewModel.getCurrentTranslation()?.feedback?.positiveButton?.text ?: "")
    }
    if (dirtyFlags and 0x803L != 0L) {
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.loading
      }
      if (dirtyFlags and 0x803L != 0L) {
        if (viewModelLoading) {
          dirtyFlags = dirtyFlags or 0x80000L
        } else {
          dirtyFlags = dirtyFlags or 0x40000L
        }
      }
      viewModelLoadingViewVISIBLEViewGONE = if (viewModelLoading) View.VISIBLE else View.GONE
    }
    if (dirtyFlags and 0x805L != 0L) {
      // read viewModel.displayText
      viewModelDisplayText = viewModel?.displayText
    }
    if (dirtyFlags and 0x901L != 0L) {
      // read viewModel.getCurrentTranslation()
      // read viewModel.getCurrentTranslation().getFeedback()
      // read viewModel.getCurrentTranslation().getFeedback().getNegativeButton()
      viewModelFeedbackButtonSText2 = if (viewModel == null) null else (viewModel.getCurrentTranslation()?.feedback?.negativeButton?.text ?: "")
    }
    // A null view model gives null; a missing response or message falls back to the
    // app_thanks_for_feedback string.
    if (dirtyFlags and 0xc01L != 0L) {
      // read viewModel.feedbackResponse
      // read viewModel.feedbackResponse.getMessage()
      viewModelFeedbackResponseMessage =
          if (viewModel == null) null else (viewModel.feedbackResponse?.message
              ?: ResourceUtils.getString(
                  R.string.app_thanks_for_feedback))
    }
    if (dirtyFlags and 0x821L != 0L) {
      if (viewModel != null) {
        // read viewModel.showFeedbackButtons
        viewModelShowFeedbackButtons = viewModel.showFeedbackButtons
      }
    }
    if (dirtyFlags and 0x811L != 0L) {
      if (viewModel != null) {
        // read viewModel.showTranslated
        viewModelShowTranslatedViewVISIBLEViewGONE = if (viewModel.showTranslated) View.VISIBLE else View.GONE
      } else {
        // 8 is View.GONE, so with no view model the provider image is hidden.
        viewModelShowTranslatedViewVISIBLEViewGONE = 8
      }
    }
    if (dirtyFlags and 0x809L != 0L) {
      if (viewModel != null) {
        // read viewModel.fetching
        viewModelFetchingViewVISIBLEViewGONE = if (viewModel.fetching) View.VISIBLE else View.GONE
      } else {
        // Likewise, the progress bar is hidden when there is no view model.
        viewModelFetchingViewVISIBLEViewGONE = 8
      }
    }
    if (dirtyFlags and 0x841L != 0L) {
      // read viewModel.getCurrentTranslation()
      // read viewModel.getCurrentTranslation().getFeedback()
      // read viewModel.getCurrentTranslation().getFeedback().getFeedbackText()
      viewModelFeedbackDataFeedbackText =
          if (viewModel == null) null else (viewModel.getCurrentTranslation()?.feedback
              ?.feedbackText ?: "")
    }
    // batch finished

    if (dirtyFlags and 0x803L != 0L) {
      // All values are read first, and the views are written only after that.
      this.container.setVisibility(viewModelLoadingViewVISIBLEViewGONE)
    }
    if (dirtyFlags and 0x809L != 0L) {
      this.progressBar.setVisibility(viewModelFetchingViewVISIBLEViewGONE)
    }
    if (dirtyFlags and 0x821L != 0L) {
      this.feedbackPanel.setVisibility(if (viewModelShowFeedbackButtons) View.VISIBLE else View.GONE)
    }
    if (dirtyFlags and 0x841L != 0L) {
      TextViewBindingAdapter.setText(this.feedbackText, viewModelFeedbackDataFeedbackText)
    }
    if (dirtyFlags and 0xa01L != 0L) {
      this.responsePanel.setVisibility(viewModelReadyViewVISIBLEViewGONE)
    }
    if (dirtyFlags and 0xc01L != 0L) {
      TextViewBindingAdapter.setText(this.thanksMessage, viewModelFeedbackResponseMessage)
    }
    // The callbacks never change, so they are attached only on a full invalidation.
    if (dirtyFlags and 0x800L != 0L) {
      this.negativeButton.setOnClickListener(this.negativeClickCallback)
      this.positiveButton.setOnClickListener(this.positiveClickCallback)
      this.translateButton.setOnClickListener(this.toggleCallback)
    }
    if (dirtyFlags and 0x901L != 0L) {
      TextViewBindingAdapter.setText(this.negativeButton, viewModelFeedbackButtonSText2)
    }
    if (dirtyFlags and 0x881L != 0L) {
      TextViewBindingAdapter.setText(this.positiveButton, viewModelFeedbackButtonSText)
    }
    if (dirtyFlags and 0x811L != 0L) {
      this.translationProviderImage.setVisibility(viewModelShowTranslatedViewVISIBLEViewGONE)
    }
    if (dirtyFlags and 0x805L != 0L) {
      TextViewBindingAdapter.setText(this.translateButton, viewModelDisplayText)
    }
  }

  companion object {
    /**
     * Filled once in the static init and passed to mapBindings by the secondary constructor.
     */
    val viewIndexes: SparseIntArray = SparseIntArray()

    init {
      viewIndexes.put(R.id.translation_by_label, 10)
      viewIndexes.put(R.id.iconfont, 11)
    }
  }
}
