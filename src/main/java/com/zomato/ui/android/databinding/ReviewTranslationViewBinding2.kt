/*
 * Binds a ReviewTranslationViewModel to a review translation layout. Property changes on the
 * snippet set bits in mDirtyFlags, requestRebind schedules executeBindings, and that pass
 * recomputes only the values whose mask overlaps the dirty bits and writes them into their views.
 * Bit 0x1 (new snippet) is in every value mask, and bit 0x800 (full rebind) is in every mask. Taps
 * on the translate, positive and negative buttons return through ClickCallback ids 1, 2 and 3 to
 * onClick, which changes the snippet and its interaction listeners; the fields those changes
 * notify start the next binding pass.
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
import com.zomato.ui.android.snippets.ReviewTranslationViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Slots 7, 6, 3 and 1 of the mapped view array go to the base class, and slots 0, 2, 4, 5, 8 and 9
 * become the mboundView fields below.
 */
class ReviewTranslationViewBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReviewTranslationViewBinding(
    bindingComponent,
    root,
    bindings[7] as ZButton?,
    bindings[6] as ZButton?,
    bindings[3] as ZRoundedImageView?,
    bindings[1] as ZButton?
), ClickCallback.Listener {
    /**
     * Starts with every bit set, and init then replaces it with 0x800 through invalidateAll; every
     * read and write of it in the methods below holds the lock on this.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: LinearLayout = bindings[0] as LinearLayout
    val mboundView2: ProgressBar = bindings[2] as ProgressBar
    val mboundView4: LinearLayout = bindings[4] as LinearLayout
    val mboundView5: ZTextView = bindings[5] as ZTextView
    val mboundView8: LinearLayout = bindings[8] as LinearLayout
    val mboundView9: ZTextView = bindings[9] as ZTextView
    val mCallback3: ClickCallback
    val mCallback2: ClickCallback
    val mCallback1: ClickCallback

    init {
        mboundView0.setTag(null)
        mboundView2.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView8.setTag(null)
        mboundView9.setTag(null)
        negativeFeedbackButton.setTag(null)
        positiveFeedbackButton.setTag(null)
        providerImage.setTag(null)
        translateButton.setTag(null)
        // Runs after the tags are cleared, so that the root view's tag can then refer to this
        // binding.
        setRootTag(root)
        // Ids 1, 2 and 3 are the callbackId values that onClick switches on; executeBindings
        // attaches them to the translate, positive and negative buttons.
        mCallback3 = ClickCallback(this, 3)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        // Schedules the first full pass, and only a full pass (bit 0x800) attaches the click
        // callbacks.
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Bindings stay pending while any dirty bit is set; only executeBindings sets the
            // flags back to zero.
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so bits set earlier are dropped; this loses nothing,
            // because every mask in executeBindings contains 0x800.
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only registration slot 0 is observed, which holds the snippet from setSnippet. Each
        // known field id sets one bit. For example, id 104 sets 0x8, which only mask 0x809
        // matches, so only the progress bar is refreshed; unknown ids return false and are
        // ignored.
        if (localFieldId != 0) {
            return false
        }
        when (fieldId) {
            0 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            300 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            353 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            104 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            292 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            274 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            103 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            214 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
            182 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
            275 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
            102 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
            else -> return false
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Every variableId is treated as the snippet; the value must be a
        // ReviewTranslationViewModel or null, or the cast throws.
        setSnippet(variable as ReviewTranslationViewModel?)
        return true
    }

    override fun setSnippet(snippet: ReviewTranslationViewModel?) {
        // Points observer slot 0 at the new snippet, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, snippet)
        mSnippet = snippet
        synchronized(this) {
            // Because bit 0x1 is in every value mask, a new snippet refreshes all texts and
            // visibilities but leaves the click listeners as they are.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val snippet = mSnippet
        // A view is written only when the mask for its value matched, so these defaults matter
        // only for a null snippet: its boolean flags read as false, which gives GONE, and its
        // texts stay null.
        var feedbackText: String? = null
        var showButtonsVisibility = View.VISIBLE
        var positiveButtonText: String? = null
        var feedbackVisibility = View.VISIBLE
        var translateText: String? = null
        var negativeButtonText: String? = null
        var feedbackMessage: String? = null
        var showFeedbackSection = false
        var providerImageVisibility = View.VISIBLE
        var progressBarVisibility = View.VISIBLE

        if (dirtyFlags and 0xfffL != 0L) {
            if (dirtyFlags and 0xa01L != 0L) {
                val showButtons = snippet?.showButtons ?: false
                // The extra bits ORed in here are above 0xfff, and no mask below tests them.
                dirtyFlags = dirtyFlags or (if (showButtons) 131072L else 65536L)
                showButtonsVisibility = if (!showButtons) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x881L != 0L && snippet != null) {
                // Translations are keyed by device language; a missing entry or missing text gives
                // an empty string, while a null snippet leaves the text null.
                positiveButtonText = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                    ?.feedback?.positiveButton?.text ?: ""
            }
            if (dirtyFlags and 0x803L != 0L) {
                val isFeedbackVisible = snippet?.isFeedbackVisible ?: false
                dirtyFlags = dirtyFlags or (if (isFeedbackVisible) 524288L else 262144L)
                feedbackVisibility = if (!isFeedbackVisible) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x805L != 0L && snippet != null) {
                translateText = snippet.translateText
            }
            if (dirtyFlags and 0x901L != 0L && snippet != null) {
                negativeButtonText = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                    ?.feedback?.negativeButton?.text ?: ""
            }
            if (dirtyFlags and 0xc01L != 0L && snippet != null) {
                // Falls back to the thanks-for-feedback string resource when there is no feedback
                // response or it has no message.
                feedbackMessage = snippet.feedbackResponse?.message
                    ?: ResourceUtils.getString(R.string.app_thanks_for_feedback)
            }
            if (dirtyFlags and 0x821L != 0L && snippet != null) {
                showFeedbackSection = snippet.showFeedbackSection
            }
            if (dirtyFlags and 0x811L != 0L) {
                val isShowingOriginal = snippet?.isShowingOriginal ?: false
                dirtyFlags = dirtyFlags or (if (isShowingOriginal) 8192L else 4096L)
                // True shows providerImage and false hides it; a null snippet hides it.
                providerImageVisibility = if (!isShowingOriginal) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x809L != 0L) {
                val isLoading = snippet?.isLoading ?: false
                dirtyFlags = dirtyFlags or (if (isLoading) 32768L else 16384L)
                progressBarVisibility = if (!isLoading) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x841L != 0L && snippet != null) {
                feedbackText = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                    ?.feedback?.feedbackText ?: ""
            }
        }
        // Each view is written under the same mask that computed its value, so an unset local
        // default never reaches a view.
        if (dirtyFlags and 0x803L != 0L) {
            mboundView0.setVisibility(feedbackVisibility)
        }
        if (dirtyFlags and 0x809L != 0L) {
            mboundView2.setVisibility(progressBarVisibility)
        }
        if (dirtyFlags and 0x821L != 0L) {
            mboundView4.setVisibility(if (showFeedbackSection) View.VISIBLE else View.GONE)
        }
        if (dirtyFlags and 0x841L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, feedbackText)
        }
        if (dirtyFlags and 0xa01L != 0L) {
            mboundView8.setVisibility(showButtonsVisibility)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            TextViewBindingAdapter.setText(mboundView9, feedbackMessage)
        }
        // Listeners are attached only on a full rebind; a snippet change alone keeps the existing
        // ones.
        if (dirtyFlags and 0x800L != 0L) {
            negativeFeedbackButton.setOnClickListener(mCallback3)
            positiveFeedbackButton.setOnClickListener(mCallback2)
            translateButton.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0x901L != 0L) {
            TextViewBindingAdapter.setText(negativeFeedbackButton, negativeButtonText)
        }
        if (dirtyFlags and 0x881L != 0L) {
            TextViewBindingAdapter.setText(positiveFeedbackButton, positiveButtonText)
        }
        if (dirtyFlags and 0x811L != 0L) {
            providerImage.setVisibility(providerImageVisibility)
        }
        if (dirtyFlags and 0x805L != 0L) {
            TextViewBindingAdapter.setText(translateButton, translateText)
        }
    }

    override fun onClick(sourceView: View?, callbackId: Int) {
        when (callbackId) {
            1 -> {
                val snippet = mSnippet
                if (snippet != null) {
                    // While isShowingOriginal is set, a tap hides the translation, the feedback
                    // and the feedback text, then asks the interaction listener to refresh.
                    if (snippet.isShowingOriginal) {
                        snippet.isTranslationVisible = false
                        snippet.isFeedbackVisible = false
                        snippet.isFeedbackTextVisible = false
                        snippet.interactionRef?.get()?.onDataChanged()
                    } else {
                        // A translation already stored under the device language is shown
                        // directly, and no request is made.
                        val response = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                        if (response != null) {
                            snippet.isLoading = false
                            // Field 104 maps to dirty bit 0x8, so this refreshes the progress bar
                            // after the loading flag changes; the same holds at the second notify
                            // below.
                            snippet.notifyPropertyChanged(104)
                            snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()] = response
                            snippet.isTranslationVisible = true
                            snippet.interactionRef?.get()?.onDataChanged()
                            // The provider image URL and the feedback-text visibility are set only
                            // while isProviderInfoShown is false, and the feedback text is shown
                            // only when it is non-empty.
                            if (!snippet.isProviderInfoShown) {
                                snippet.translationInteractionRef?.get()
                                    ?.onStatusMessage(response.providedBy?.providerImageUrl)
                                val feedbackText = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                                    ?.feedback?.feedbackText
                                snippet.isFeedbackTextVisible = !TextUtils.isEmpty(feedbackText)
                            }
                        } else if (!snippet.isLoading) {
                            // No cached translation yet: request one
                            snippet.isLoading = true
                            snippet.notifyPropertyChanged(104)
                            snippet.interactionRef?.get()?.onTranslateClicked(snippet)
                        }
                    }
                }
            }
            2 -> {
                val snippet = mSnippet
                // feedbackSubmitted allows one submission; with no translation for the device
                // language, null button data is passed on.
                if (snippet != null && !snippet.feedbackSubmitted) {
                    val response = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                    snippet.submitFeedback(response?.feedback?.positiveButton)
                }
            }
            3 -> {
                val snippet = mSnippet
                // Same as the positive branch, but it submits the negative button data.
                if (snippet != null && !snippet.feedbackSubmitted) {
                    val response = snippet.translations[ReviewTranslationViewModel.getDeviceLanguage()]
                    snippet.submitFeedback(response?.feedback?.negativeButton)
                }
            }
        }
    }

    companion object {
        /**
         * Holds views that have ids but no bound expressions, placed in slots 10 and 11 of the
         * mapped array; no field keeps them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.translation_by_label, 10)
            sViewsWithIds.put(R.id.iconfont, 11)
        }
    }
}
