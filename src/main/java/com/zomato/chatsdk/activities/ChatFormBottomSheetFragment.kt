/*
 * Shows a form inside a bottom sheet. onCreate reads FormBottomSheetData from the "DATA" argument,
 * onViewCreated sets the title and close icon and then nests a ChatFormFragment in the container
 * with the same data. The child reports submitted actions through onPubSubActions, which forwards
 * them to the host's ChatFormListener and then hides the keyboard and dismisses the sheet. The
 * listener is taken from the context in onAttach, so it stays null unless the host implements
 * ChatFormListener. Closing the sheet reports onFormAction with both arguments null.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.BottomSheetCloseListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.helpers.getChatSdkLayoutInflater
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

class ChatFormBottomSheetFragment
    : BaseBottomSheetProviderChatSDKFragment(),
    BottomSheetCloseListener,
    ChatFormFragment.PubSubListener {

    var formData: FormBottomSheetData? = null

    var closeButton: ZIconFontTextView? = null

    var titleView: ZTextView? = null

    var listener: ChatFormListener? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null for a host that is not a ChatFormListener, and every later
        // report is then dropped by the ?. calls.
        listener = context as? ChatFormListener
    }

    override fun onBottomSheetClosed() {
        // Both arguments are null here, which is how a close without a result reaches the
        // listener.
        listener?.onFormAction(null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetEditTextDialogTheme)
        // A missing or differently typed argument leaves formData null; the title then gets null
        // text and the child form receives null data.
        formData = arguments?.getSerializable("DATA") as? FormBottomSheetData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val themedInflater = getChatSdkLayoutInflater(this, inflater)
        val ll = themedInflater.inflate(R.layout.fragment_chat_generic_bottom_sheet, container, false)
        dialog?.setOnShowListener(BottomSheetShowListener())
        return ll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton = this.view?.findViewById(R.id.closeButton)
        val v = this.view?.findViewById<FrameLayout>(R.id.container)
        titleView = this.view?.findViewById(R.id.title)
        titleView?.let {
            val pd =
                ChatSdk.getAppContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // Side padding only.
            ViewUtils2.applyPadding(it, start = pd, top = 0, end = pd, bottom = 0)
        }
        context?.let { ctx: Context ->
            closeButton?.let { w: ZIconFontTextView ->
                ViewUtils2.setIconColor(
                    ContextCompat.getColor(ctx, R.color.sushi_grey_400),
                    w,
                    null,
                    null,
                )
            }
            // The cross closes the sheet, hiding the form's keyboard first.
            closeButton?.setOnClickListener { hideKeyboardAndDismiss() }
        }
        // let is called without ?., so the block runs even when formData or its title is null, and
        // the title view is still set, with null text.
        formData?.title.let { s ->
            titleView?.let {
                ViewUtils2.setTextData(it, ZTextData.Companion.build(47, s))
            }
        }
        // The child is added only while this fragment is attached and its activity is neither
        // finishing nor destroyed, so in those cases no transaction is committed.
        val fragment: Fragment? = if (isAdded) this else null
        fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val transaction = childFragmentManager.beginTransaction()
            val currentFormData = formData
            val chatFormFragment = ChatFormFragment().apply {
                // A WeakReference does not keep this sheet reachable from the child; the child's
                // results come back through onPubSubActions.
                actionListenerRef = WeakReference(this@ChatFormBottomSheetFragment)
                arguments =
                    Bundle().apply {
                        putSerializable("DATA", currentFormData)
                        // Passed as false; closing is done by this sheet in onPubSubActions after
                        // the listener has been told.
                        putBoolean("dismissBottomSheetOnButtonClick", false)
                    }
            }
            transaction.replace(R.id.container, chatFormFragment, null)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    fun hideKeyboardAndDismiss() {
        // Returns without dismissing when the activity is finishing or destroyed; requireView
        // below throws if the view has not been created or is already destroyed.
        val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        val dialogView = requireView()
        ChatUiHelper.hideKeyboard(dialogView, activity)
        dismiss()
    }

    override fun onPubSubActions(
        pubSubChannel: ChatSessionPubSubChannel?,
        actions: List<ActionItemData>?,
    ) {
        // The listener hears the actions first, so it still gets them even when the guard in
        // hideKeyboardAndDismiss skips the dismiss.
        listener?.onFormAction(pubSubChannel, actions)
        hideKeyboardAndDismiss()
    }

    // Implemented by the host activity; pubSubChannel and actions are both null when the sheet
    // closes without a submission.
    interface ChatFormListener {
        fun onFormAction(
            pubSubChannel: ChatSessionPubSubChannel?,
            actions: List<ActionItemData>?,
        )
    }
}
