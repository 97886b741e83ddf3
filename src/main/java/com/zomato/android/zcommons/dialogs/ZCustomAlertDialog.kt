/*
 * Shows an alert dialog with a message and two buttons. Builder stores the texts in a Bundle,
 * keeps the listener, then creates the fragment, hands both over and shows it. onCreateView posts
 * the argument texts into the ViewModel's LiveData, and view-lifecycle observers copy them into
 * the text view and buttons. Button clicks go through the ViewModel's callback, which forwards to
 * the listener when one is set and otherwise dismisses the dialog.
 */
package com.zomato.android.zcommons.dialogs

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils

class ZCustomAlertDialog : DialogFragment() {

    companion object {
        /**
         * These keys are written by Builder and read back in onCreateView, so both sides must use
         * the same constants.
         */
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_NEGATIVE = "negative"
    }

    interface Listener {
        fun onPositiveClick(dialog: ZCustomAlertDialog)
        fun onNegativeClick(dialog: ZCustomAlertDialog)
    }

    class Builder(val activity: FragmentActivity) {

        var listener: Listener? = null
        /**
         * The setters also store null texts, and those read back as null in onCreateView.
         */
        val arguments = Bundle()

        // Chained setters for the texts and the listener.
        fun message(text: String?) = apply { arguments.putString(KEY_MESSAGE, text) }
        fun positive(text: String?) = apply { arguments.putString(KEY_POSITIVE, text) }
        fun negative(text: String?) = apply { arguments.putString(KEY_NEGATIVE, text) }
        fun listener(listener: Listener?) = apply { this.listener = listener }

        /**
         * Each call creates a new dialog. The texts travel as fragment arguments, but the listener
         * is assigned straight to the dialog's field.
         */
        fun show() {
            val dialog = ZCustomAlertDialog().apply {
                this.listener = this@Builder.listener
                this.arguments = this@Builder.arguments
            }
            // A theme of 0 keeps the default dialog theme and only removes the title area.
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            dialog.show(activity.supportFragmentManager, "ZCustomAlertDialog")
        }
    }

    class ViewModel : com.zomato.ui.atomiclib.utils.viewmodel.ViewModel() {
        val messageData = MutableLiveData<String?>()
        val positiveData = MutableLiveData<String?>()
        val negativeData = MutableLiveData<String?>()
        var callback: Listener? = null
    }

    internal var viewModel: ViewModel? = null
    private var messageView: ZTextView? = null
    private var positiveButton: ZButton? = null
    private var negativeButton: ZButton? = null

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The local val shadows the property, so the later viewModel?. calls in this method use
        // this non-null local instance.
        val viewModel = ViewModel().also {
            viewModel = it
        }

        val args = arguments
        // postValue hands the texts to the main thread later, so the observers registered below
        // still receive them. A missing argument gives a null text.
        viewModel.messageData.postValue(args?.getString(KEY_MESSAGE))
        viewModel.positiveData.postValue(args?.getString(KEY_POSITIVE))
        viewModel.negativeData.postValue(args?.getString(KEY_NEGATIVE))

        // Without an external listener a click just dismisses the dialog
        viewModel?.callback = object : Listener {
            // The dialog parameter is ignored, and this fragment is passed on instead.
            override fun onPositiveClick(dialog: ZCustomAlertDialog) {
                // dismiss runs only when no listener is set. Because onPositiveClick returns Unit,
                // a listener that is present takes over dismissal.
                listener?.onPositiveClick(this@ZCustomAlertDialog) ?: run {
                    dismiss()
                }
            }

            override fun onNegativeClick(dialog: ZCustomAlertDialog) {
                listener?.onNegativeClick(this@ZCustomAlertDialog) ?: run {
                    dismiss()
                }
            }
        }

        val view = inflater.inflate(R.layout.custom_alert_dialog_layout, container, false)
        messageView = view.findViewById(R.id.message)
        negativeButton = view.findViewById(R.id.negative_button)
        positiveButton = view.findViewById(R.id.positive_button)
        // Replaces the layout's background with a rectangle in the primary background colour. A
        // corner radius is set only when the dimension is positive.
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            val cornerRadius = ResourceUtils.getDimension(R.dimen.size_4)
            if (cornerRadius > 0) setCornerRadius(cornerRadius)
        }

        // Observing with viewLifecycleOwner ties each observer to this view, so updates stop once
        // the view is destroyed.
        viewModel?.messageData?.let { liveData ->
            observeWithOwner(liveData, viewLifecycleOwner, FunctionObserver({ value ->
                messageView?.text = value as String?
            }, 0))
        }

        viewModel?.positiveData?.let { liveData ->
            observeWithOwner(liveData, viewLifecycleOwner, FunctionObserverB({ value ->
                positiveButton?.text = value as String?
            }, 0))
        }

        viewModel?.negativeData?.let { liveData ->
            observeWithOwner(liveData, viewLifecycleOwner, FunctionObserverC({ value ->
                negativeButton?.text = value as String?
            }, 0))
        }

        // Clicks go through the ViewModel callback rather than the listener directly, so the
        // dismiss fallback applies when no listener is set. Here this is the fragment.
        positiveButton?.setOnClickListener {
            viewModel?.callback?.onPositiveClick(this)
        }

        negativeButton?.setOnClickListener {
            viewModel?.callback?.onNegativeClick(this)
        }

        return view
    }
}
