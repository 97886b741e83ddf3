/*
 * Shows a modal card with an optional image, a title, two action buttons and a file-upload
 * progress view, all filled from a ChatSDKDialogViewData. Builder creates the fragment, copies in
 * the view data and listener, and shows it under the class's simple name as its tag. The companion
 * helpers look the dialog up by that same tag to dismiss it or to switch it into and out of a
 * loading state. onViewCreated binds the views, wires clicks to the ActionListener, runs
 * populateViews, then rounds and sizes the window.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.chatsdk.baseClasses.BaseDialogFragment
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.molecules.FileUploadProgressView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ChatSDKDialogFragment : BaseDialogFragment() {
    /**
     * View references stay null until onViewCreated binds them, so every use goes through a safe
     * call and does nothing before the view exists.
     */
    var positiveButton: ZButton? = null
    var neutralButton: ZButton? = null
    var progressBar: ProgressBar? = null
    var fileUploadProgressView: FileUploadProgressView? = null
    /**
     * Read by populateViews and hideLoading, so it must be set before the view is created for the
     * first fill to use it.
     */
    var viewData: ChatSDKDialogViewData? = null
    var listener: ActionListener? = null
    var imageView: ZRoundedImageView? = null
    var titleView: ZTextView? = null

    companion object {
        // Called on the class with the activity passed in, as the screens do
        @JvmName("dismissIn")
        fun dismiss(activity: FragmentActivity) = activity.dismiss()

        @JvmName("showLoadingIn")
        fun showLoading(activity: FragmentActivity) = activity.showLoading()

        @JvmName("hideLoadingIn")
        fun hideLoading(activity: FragmentActivity) = activity.hideLoading()

        /**
         * Finds only a fragment added under the simple class name, as Builder.show adds it; if
         * none is found, or the tag holds another fragment type, the as? cast gives null and
         * nothing happens.
         */
        fun FragmentActivity.dismiss() {
            (supportFragmentManager
                .findFragmentByTag(ChatSDKDialogFragment::class.java.simpleName) as? ChatSDKDialogFragment)?.dismiss()
        }

        fun FragmentActivity.showLoading() {
            (supportFragmentManager
                .findFragmentByTag(ChatSDKDialogFragment::class.java.simpleName) as? ChatSDKDialogFragment)?.let { dialog ->
                dialog.progressBar?.visibility = View.VISIBLE
                // The label is cleared so only the spinner shows in the button, and hideLoading
                // later restores positiveAction's text. Both buttons and back or outside cancel
                // stay disabled until hideLoading runs.
                dialog.positiveButton?.text = ""
                dialog.positiveButton?.isClickable = false
                dialog.neutralButton?.isClickable = false
                dialog.isCancelable = false
            }
        }

        fun FragmentActivity.hideLoading() {
            (supportFragmentManager
                .findFragmentByTag(ChatSDKDialogFragment::class.java.simpleName) as? ChatSDKDialogFragment)?.let { dialog ->
                dialog.progressBar?.visibility = View.GONE
                dialog.positiveButton?.text = dialog.viewData?.positiveAction?.text
                dialog.positiveButton?.isClickable = true
                dialog.neutralButton?.isClickable = true
                // Restores cancelability from viewData.isBlocking, as populateViews sets it.
                dialog.isCancelable = dialog.viewData?.isBlocking != true
            }
        }
    }

    interface ActionListener {
        fun onPositiveAction(dialog: ChatSDKDialogFragment)
        fun onNeutralAction(dialog: ChatSDKDialogFragment)
    }

    class Builder(val activity: FragmentActivity) {
        var viewData: ChatSDKDialogViewData? = null
        var listener: ActionListener? = null

        /**
         * Each call creates a new fragment, and viewData and listener are set as plain fields
         * before show, so they are in place when onViewCreated runs.
         */
        fun show() {
            ChatSDKDialogFragment().apply {
                this.viewData = this@Builder.viewData
                this.listener = this@Builder.listener
                show(this@Builder.activity.supportFragmentManager, ChatSDKDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_sdk_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.alert_image)
        titleView = view.findViewById(R.id.popup_title)
        positiveButton = view.findViewById(R.id.positive_button)
        neutralButton = view.findViewById(R.id.neutral_button)
        progressBar = view.findViewById(R.id.progress_bar)
        fileUploadProgressView = view.findViewById(R.id.file_progress_view)

        // The window background is made transparent so that the rounded white background drawn on
        // the root view further down is what shows at the corners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        positiveButton?.setOnClickListener { listener?.onPositiveAction(this) }
        neutralButton?.setOnClickListener { listener?.onNeutralAction(this) }
        populateViews()

        // With no context the radius falls back to 0 and no background is set at all.
        val radius = context?.resources?.getDimension(R.dimen.corner_radius)
        context?.let { context ->
            ViewUtils2.setBackgroundWithCornerRadius(
                view,
                ContextCompat.getColor(context, R.color.sushi_white),
                radius ?: 0f
            )
        }

        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog?.window?.attributes)
            // Width is 80% of the display width, truncated: a 1080 px wide display gives an 864 px
            // dialog. The other window attributes are kept by copying them first.
            width = (0.8 * ViewUtils2.getDisplayWidth()).toInt()
        }
        dialog?.window?.attributes = layoutParams
    }

    /** Closes the dialog; allowStateLoss closes it even after the state was saved. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // When the call comes from a dismiss already under way it returns without dismissing
        // again.
        if (fromOnDismiss) return
        if (allowStateLoss) this.dismissAllowingStateLoss() else this.dismiss()
    }

    fun populateViews() {
        // A null viewData or a null isBlocking counts as not blocking, so the dialog stays
        // cancelable; only isBlocking == true locks it.
        isCancelable = viewData?.isBlocking != true

        // Set image
        val height = context?.resources?.getDimension(R.dimen.size_80)?.toInt()
        // The image width is changed only when the view data gives one, converted with
        // DpToPx.convert; otherwise the layout's own width stays. The size_80 value is used only
        // when the conversion returns null.
        viewData?.image?.takeIf { it.width != null }?.let { imageData ->
            imageView?.layoutParams?.width = imageData.width?.let {
                androidx.media3.exoplayer.analytics.DpToPx.convert(it)
            } ?: height!!
        }
        ViewUtils2.setImageData(imageView, viewData?.image, null)

        // Set title
        titleView?.let { textView ->
            ViewUtils2.setTextData(
                textView,
                ZTextData.Companion.create(25, viewData?.title, colorAttr = R.attr.color_text_default)
            )
            // The title's alignment is mapped to a gravity; with no title or no alignment the text
            // is centered.
            textView.gravity = viewData?.title?.alignment?.let {
                ViewUtils2.getGravityFromAlignment(it)
            } ?: Gravity.CENTER
        }
        positiveButton?.let {
            it.setButtonData(viewData?.positiveAction, R.dimen.dimen_0)
        }
        neutralButton?.let {
            it.setButtonData(viewData?.neutralAction, R.dimen.dimen_0)
        }
        // The progress view is shown only when the view data carries progress data, and hidden
        // otherwise, including when viewData is null.
        viewData?.fileUploadProgressViewData?.let {
            fileUploadProgressView?.setData(it)
            fileUploadProgressView?.visibility = View.VISIBLE
        } ?: run {
            fileUploadProgressView?.visibility = View.GONE
        }
    }
}
