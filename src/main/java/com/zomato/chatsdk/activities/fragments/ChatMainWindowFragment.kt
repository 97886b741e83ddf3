/*
 * Builds the chat screen in onCreateView, then in onViewCreated gives the window its renderers,
 * makes a fragment-scoped ChatSDKMainActivityVM over a MessagingService repository, hands it the
 * MQTT listener, attaches the observers and starts loadChat. Observers and the host call back into
 * the visibility setters, the message methods and the action handlers below, and the visibility
 * flags they record let later calls decide whether the reply box may come back. Actions go either
 * to the host's ChatActionListener (item selections, sheets, input reset) or to a generic click
 * handler. Camera and picker launches store a cap and media type that the shared result launcher
 * reads when files return, and then pass them to the host activity. All view fields are lateinit,
 * so no setter may run before onCreateView.
 */
package com.zomato.chatsdk.activities.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatSectionHeaderVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.TextBubbleVR
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.google.android.gms.internal.measurement.v
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.ActionInputBottomSheetType1Data
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.TextInputBottomSheetFragmentData
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.activities.helpers.ChatFormHelper
import com.zomato.chatsdk.activities.helpers.ChatWindowInteractionProvider
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentIconConfig
import com.zomato.chatsdk.chatcorekit.network.response.BaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.shared.MessageStoreImpl
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.mqtt.MqttMessageListener
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.helpers.ChatNavigationHelper
import com.zomato.chatsdk.utils.media.MediaChooser
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * The conversation screen: the chat window with its banners above and the reply box below. The
 * observers in this package drive it from the view model's live data; this class holds the views,
 * the visibility state they restore after a reload, and the actions the observers call.
 * The view tree is built in code; every part starts hidden until the session says otherwise.
 */
class ChatMainWindowFragment : Fragment(), MediaChooser.Interaction {

    /** What the chat screen's host does for the window: sheets, sends it owns, leaving. */
    interface ChatActionListener {
        fun onDismissRequested()
        fun onBubbleScrolled(data: BaseBubbleData, top: Float)
        fun onBubbleAction(data: BaseBubbleData)
        fun onSessionExpired()
        fun showTextInputBottomSheet(data: TextInputBottomSheetFragmentData)
        /**
         * Called by showBottomSheet with sheet data built from a BottomSheetDataTypeV1, the bot
         * message being answered and the selected object passed through unchanged.
         */
        fun showActionInputBottomSheet(
            data: ActionInputBottomSheetType1Data,
            data2: ZiaBaseChatBubbleDataInterface?,
            snippetData: Any?,
        )
        /**
         * Called by handleActions for each ItemSelectionV2ChatAction, with the id of the last bot
         * question in the window and the conversation id.
         */
        fun onItemSelectionAction(data: ItemSelectionV2ChatAction, senderInfoId: String?, conversationId: String?)
        /**
         * Called only from resetInputState, and only when inputTypeChanged is true.
         */
        fun onInputReset()
        fun showFormBottomSheet(data: FormBottomSheetData)
        fun onFormBottomSheetSubmit(data: FormBottomSheetData)
        fun sendTextMessage(text: String, initialReplyData: ReplyData?, quickReplyPillId: Int?)
        fun scrollToPosition(resultCode: Int)
        fun sendAudioMessage(
            data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData,
            initialInputText: String,
            initialReplyData: ReplyData?,
            quickReplyPillId: Int?,
        )
        fun sendActionMessage(url: String, displayText: String?, videoDurationSeconds: Int?)
        fun sendCustomReplyMessage(
            initialInputText: String,
            initialReplyData: ReplyData?,
            windowState: ChatWindowState?,
            customReplyBoxContent: CustomReplyBoxContent?,
        )

        // A logged-out user ends the session the same way an expired one does.
        fun logoutUser() = onSessionExpired()
        fun onLogoutUser() = onSessionExpired()
        fun onLogoutUserError() = onSessionExpired()
    }

    /** Marks the generated constructor of the dispatcher classes that route through this screen. */
    class ConstructorMarker private constructor()

    /**
     * Set in onAttach, from the host activity first and otherwise from the parent fragment. It is
     * null when neither implements the interface, and then every listener call here is skipped.
     */
    var listener: ChatActionListener? = null
    /**
     * Assigned in onViewCreated. Before that, calls made through it (restart link, send, switch
     * participant) do nothing.
     */
    var activityViewModel: ChatSDKMainActivityVM? = null
    /**
     * The same instance as activityViewModel, read on each access.
     */
    val chatViewModel: ChatSDKMainActivityVM? get() = activityViewModel

    /**
     * Created in onViewCreated, where the same provider also goes to the chat window and its
     * bubble renderers, and cleared in onDestroyView.
     */
    var chatWindowInteraction: ChatWindowInteractionProvider? = null
    /**
     * Set in onViewCreated to a ClosingBannerInteraction, which turns closing banner button taps
     * into handleGenericActions calls.
     */
    var chatInteraction: ClosingBannerViewType1.Interaction? = null
    /**
     * Built in onCreateView over the hidden form container. Its fragment manager supplier returns
     * null once the fragment is no longer added, because childFragmentManager throws when the
     * fragment has no host.
     */
    var chatFormHelper: ChatFormHelper? = null

    // Views; created in onCreateView.
    lateinit var appBarLayout: AppBarLayout
    /**
     * Reading any of these lateinit views before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatWindow: ChatWindow
    lateinit var errorBannerContainer: LinearLayout
    lateinit var errorStateBanner: ErrorStateBannerView
    /**
     * Covers the whole root above the column. showNoContentView shows it, for example after a
     * start-up error, and showChatWindow or setRestartingState(true) hide it.
     */
    lateinit var retryLayout: ChatSDKNoContentView
    lateinit var newMessageLayout: LinearLayout
    lateinit var newMessageTextView: ZTextView
    /**
     * Floats at the bottom end of the chat window frame. Its click handler also hides it again.
     */
    lateinit var dropDownIconLayout: FrameLayout
    /**
     * Holds both the restart prompt container and the closing buttons container.
     * setRestartChatVisible drives this outer banner, while setClosingCtaVisible touches only the
     * inner closing container.
     */
    lateinit var restartChatBanner: LinearLayout
    lateinit var restartChatContainer: LinearLayout
    lateinit var restartChatText: ZTextView
    lateinit var restartChatLink: ZTextView
    lateinit var closingText: ZTextView
    lateinit var closingPrimaryButton: ZButton
    lateinit var closingSecondaryButton: ZButton
    private lateinit var closingCtaContainer: LinearLayout
    lateinit var feedbackLayout: LinearLayout
    lateinit var questionView: ZTextView
    lateinit var feedbackRateView: FeedbackRateView
    lateinit var bottomActionBanner: BottomActionBannerSnippet
    /**
     * Holds both input snippets. The banner and feedback setters hide it, and when they release it
     * they show it again only if inputBoxVisible is true.
     */
    lateinit var inputLayout: LinearLayout
    /**
     * Visible inside inputLayout from the start, and the default messageInputSnippet.
     */
    lateinit var chatInputSnippet: ChatInputSnippet
    /**
     * Starts hidden. updateAttachmentOptions enables or disables it from isInputEnabled.
     */
    lateinit var ticketInputSnippet: TicketInputSnippet
    /**
     * Centred over the root. setProgressVisible drives it while actions run, apart from the loader
     * that covers initial loading and restarts.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var errorStateProgress: ProgressBar
    private lateinit var loader: ProgressBar
    private lateinit var headerTitle: ZTextView
    private lateinit var headerSubtitle: ZTextView
    private lateinit var topInfoBanner: ZTextView
    private lateinit var flagView: ZTextView
    /**
     * Shown only while updateConnectivityBanner reports no connection.
     */
    private lateinit var connectivityBanner: ZTextView
    private lateinit var sopLeaveEndBanner: ZTextView
    /**
     * Given a generated id and laid at the bottom of the root, above the column, for
     * ChatFormHelper to use.
     */
    private lateinit var formContainer: FrameLayout
    var expandableBanner: ExpandableBanner? = null
    var customBottomBanner: CustomBottomBannerSnippet? = null
    var closingBanner: ClosingBannerViewType1? = null

    /** The reply box in use: the chat input, or the ticket input for ticketing sessions. */
    var messageInputSnippet: BaseMessageInputSnippet? = null

    // Visibility state, kept so the views can be restored when the chat is shown again.
    var csatBannerVisible = false
    var isSopLeaveEndBannerVisible = false
    /**
     * Whether the reply box should show when nothing covers it. setFeedbackVisible,
     * setBottomBannerVisible and showNoContentView read it to decide whether inputLayout comes
     * back.
     */
    var inputBoxVisible = false
    var errorStateProgressVisible = false
    var errorStateBannerVisible = false
    var feedbackVisible = false
    /**
     * Written by setTopInfoBannerVisible. The top info banner's visibility and this flag are the
     * same value.
     */
    var isBotMode = false
    var flagVisible = false
    /**
     * Only recorded. setQuickPillsVisible changes no view.
     */
    var quickPillsVisible = false
    var expandableBannerVisible = false
    /**
     * Changed only in setLoadingVisible, which also drives the loader view.
     */
    var isLoading = false
    /**
     * Set by setChatLoadedVisible and by showChatWindow.
     */
    var isChatLoaded = false
    /**
     * Starts true. Read by updateAttachmentOptions, by isBubbleActionable, and by
     * updateSendButtonState as the fallback for a null argument.
     */
    var isInputEnabled = true
    var isBotNewSession = false
    var issueStatusType: CreateIssueStatusType? = null

    /**
     * Read from the fragment arguments on each access, so it is null when no arguments were set.
     */
    val conversationId: String? get() = arguments?.getString(ARG_CONVERSATION_ID)
    /**
     * Falls back to conversationId when ARG_SESSION_ID is absent. For example, arguments holding
     * only ARG_CONVERSATION_ID "c1" give "c1" for both.
     */
    val chatSessionId: String? get() = arguments?.getString(ARG_SESSION_ID) ?: conversationId

    /** An option whose input (text, file, item selection) is still being filled in. */
    var pendingInteractiveChildData: ZiaInteractiveChildData? = null

    /** Requests under way, so a failed one can be retried from the error banner. */
    val pendingActionContents: MutableList<RequestActionContent?> = ArrayList()
    val pendingRequestActions: ArrayList<RequestActionContent> = ArrayList()

    // Messages sent but not yet acknowledged, by message id.
    private val pendingMessageIds = LinkedHashSet<String>()

    /**
     * Written by launchCamera and launchMediaPicker and read when the result arrives, so the cap
     * and type always belong to the latest launch. Before any launch they are
     * ChatConstants.maxMediaCount and photos.
     */
    private var pendingMaxSelection = ChatConstants.maxMediaCount
    private var pendingChooseType = ChatMediaChooseType.PHOTOS

    /**
     * The chooser is built on the first read of value, so sessions that never attach media never
     * create it.
     */
    val mediaAttachmentHelper: Lazy<MediaChooser> = lazy { MediaChooser(this) }

    /**
     * Registered in a property initialiser, during construction, because the activity result API
     * rejects registrations made after the fragment is created. Camera and file picker results
     * both arrive here, and they are dropped if the fragment has no activity at that moment.
     */
    val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activity?.let { onActivityResultReceived(it, result) }
        }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The host activity wins. The parent fragment is tried only when the activity does not
        // implement ChatActionListener.
        listener = context as? ChatActionListener ?: parentFragment as? ChatActionListener
    }

    /**
     * Builds a FrameLayout root that holds a vertical column of header, banners, chat window and
     * input. Over the column it lays the form container, the retry page and two progress bars.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun vertical() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun matchWrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Hides the view and returns it typed as View. That is why every use below casts the
        // result back to its concrete type.
        fun hidden(view: View) = view.apply { visibility = View.GONE }

        val root = FrameLayout(context)
        val column = vertical()
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        appBarLayout = AppBarLayout(context)
        headerTitle = ZTextView(context)
        headerSubtitle = ZTextView(context)
        appBarLayout.addView(headerTitle)
        appBarLayout.addView(headerSubtitle)
        // The title and subtitle stay visible inside the app bar, while the info banner and flag
        // start hidden.
        topInfoBanner = hidden(ZTextView(context)) as ZTextView
        flagView = hidden(ZTextView(context)) as ZTextView
        connectivityBanner = hidden(ZTextView(context)) as ZTextView
        appBarLayout.addView(topInfoBanner)
        appBarLayout.addView(flagView)
        column.addView(appBarLayout, matchWrap())
        // The connectivity banner sits in the column below the app bar, not inside it.
        column.addView(connectivityBanner, matchWrap())

        expandableBanner = hidden(ExpandableBanner(context)) as ExpandableBanner
        column.addView(expandableBanner, matchWrap())

        errorBannerContainer = hidden(vertical()) as LinearLayout
        column.addView(errorBannerContainer, matchWrap())

        // The chat window fills this frame. The new-message pill (top centre) and the scroll-down
        // button (bottom end) float over it.
        val windowFrame = FrameLayout(context)
        chatWindow = ChatWindow(context)
        windowFrame.addView(chatWindow, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        newMessageLayout = hidden(vertical()) as LinearLayout
        newMessageTextView = ZTextView(context)
        newMessageLayout.addView(newMessageTextView)
        windowFrame.addView(newMessageLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        dropDownIconLayout = hidden(FrameLayout(context)) as FrameLayout
        // Scrolls back to the latest message.
        dropDownIconLayout.setOnClickListener {
            // With 12 items this scrolls to position 11. With no adapter the count is taken as 1,
            // giving position 0.
            chatWindow.scrollToPosition((chatWindow.adapter?.itemCount ?: 1) - 1)
            dropDownIconLayout.visibility = View.GONE
        }
        windowFrame.addView(dropDownIconLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        // A height of 0 with weight 1 lets the chat window frame take whatever height the other
        // column children leave.
        column.addView(windowFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        sopLeaveEndBanner = hidden(ZTextView(context)) as ZTextView
        column.addView(sopLeaveEndBanner, matchWrap())

        restartChatBanner = hidden(vertical()) as LinearLayout
        restartChatContainer = vertical()
        restartChatText = ZTextView(context)
        restartChatLink = ZTextView(context)
        restartChatContainer.addView(restartChatText)
        restartChatContainer.addView(restartChatLink)
        // The link starts a new conversation.
        restartChatLink.setOnClickListener {
            ChatTracker.trackEvent("CONVERSATION_SESSION_RESTART_INITIATED")
            // The event is tracked before the view model call, so it is logged even when no view
            // model is set yet.
            activityViewModel?.restartSession()
        }
        restartChatBanner.addView(restartChatContainer)
        // The closing text and buttons share restartChatBanner with the restart prompt but have
        // their own container, so either can be shown without the other.
        closingCtaContainer = hidden(vertical()) as LinearLayout
        closingText = ZTextView(context)
        closingPrimaryButton = ZButton(context)
        closingSecondaryButton = ZButton(context)
        closingCtaContainer.addView(closingText)
        closingCtaContainer.addView(closingPrimaryButton)
        closingCtaContainer.addView(closingSecondaryButton)
        restartChatBanner.addView(closingCtaContainer)
        column.addView(restartChatBanner, matchWrap())

        feedbackLayout = hidden(vertical()) as LinearLayout
        questionView = ZTextView(context)
        feedbackRateView = FeedbackRateView(context)
        feedbackLayout.addView(questionView)
        feedbackLayout.addView(feedbackRateView)
        column.addView(feedbackLayout, matchWrap())

        bottomActionBanner = hidden(BottomActionBannerSnippet(context)) as BottomActionBannerSnippet
        column.addView(bottomActionBanner, matchWrap())
        customBottomBanner = hidden(CustomBottomBannerSnippet(context)) as CustomBottomBannerSnippet
        column.addView(customBottomBanner, matchWrap())
        errorStateBanner = hidden(ErrorStateBannerView(context)) as ErrorStateBannerView
        errorStateProgress = hidden(ProgressBar(context)) as ProgressBar
        column.addView(errorStateBanner, matchWrap())
        column.addView(errorStateProgress, matchWrap())

        inputLayout = hidden(vertical()) as LinearLayout
        chatInputSnippet = ChatInputSnippet(context)
        ticketInputSnippet = hidden(TicketInputSnippet(context)) as TicketInputSnippet
        inputLayout.addView(chatInputSnippet, matchWrap())
        inputLayout.addView(ticketInputSnippet, matchWrap())
        column.addView(inputLayout, matchWrap())
        // resetInputState and updateSendButtonState act on whichever snippet this field holds.
        messageInputSnippet = chatInputSnippet

        formContainer = hidden(FrameLayout(context).apply { id = View.generateViewId() }) as FrameLayout
        val formTitle = ZTextView(context)
        val dragHandle = View(context)
        chatFormHelper = ChatFormHelper(formContainer, formTitle, dragHandle) { if (isAdded) childFragmentManager else null }
        // Added after the column, so in this FrameLayout it draws on top of the column, pinned to
        // the bottom.
        root.addView(formContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))

        retryLayout = hidden(ChatSDKNoContentView(context)) as ChatSDKNoContentView
        // The retry page and then both progress bars are added last, so they draw above the column
        // and the form.
        root.addView(retryLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        progressBar = hidden(ProgressBar(context)) as ProgressBar
        loader = hidden(ProgressBar(context)) as ProgressBar
        root.addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(loader, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val interaction = ChatWindowInteractionProvider(this)
        chatWindowInteraction = interaction
        // The same provider instance is passed to the window here and to each bubble renderer
        // below.
        chatWindow.interaction = interaction
        // The window draws its messages through these renderers: day headers, text, image, email and bot question bubbles.
        chatWindow.layoutManager = LinearLayoutManager(view.context)
        chatWindow.universalAdapter = UniversalAdapter(listOf(ChatSectionHeaderVR(), TextBubbleVR(interaction), ImageBubbleVR(interaction), com.zomato.chatsdk.chatuikit.rv.renderers.WebViewBubbleVR(interaction), com.zomato.chatsdk.chatuikit.rv.renderers.ZiaInteractiveBubbleVR(interaction)))
        chatWindow.adapter = chatWindow.universalAdapter
        chatInteraction = ClosingBannerInteraction(this)
        // The loader shows before the view model exists. onChatReady or the start-up error
        // observer turns it off through setLoadingVisible(false).
        setLoaderVisibility(View.VISIBLE)
        // One service instance fills both service parameters of the repository.
        val service = RetrofitHelper.createService(MessagingService::class.java, "CHAT")
        // Scoped to this fragment, so a new view on a living fragment gets the same view model
        // back, and the factory is used only when none exists yet.
        val viewModel = ViewModelProvider(this, ChatSDKMainActivityVM.Factory(ChatSDKMainActivityRepo(MessageStoreImpl(), service, service, null)))[ChatSDKMainActivityVM::class.java]
        activityViewModel = viewModel
        // The MQTT listener is set before observers are attached and before loadChat runs.
        viewModel.mqttClient = mqttListener
        setupObservers(viewModel)
        // The payload argument goes through as the raw Serializable, or null when
        // ARG_PAYLOAD_API_VARS was not set.
        viewModel.loadChat(arguments?.getSerializable(ARG_PAYLOAD_API_VARS), conversationId, null, null, null)
    }

    /** Joins the view model's results to the window's observers. */
    @Suppress("UNCHECKED_CAST")
    private fun setupObservers(viewModel: ChatSDKMainActivityVM) {
        // Observers are tied to the view's lifecycle. They stop at onDestroyView and are added
        // afresh for each new view, without piling up.
        val owner = viewLifecycleOwner
        val sessionObserver = ChatSessionChannelObserver(this)
        // Null channel values are ignored.
        viewModel.chatSessionPubSubChannel.observe(owner) { channel -> channel?.let { sessionObserver(it) } }
        // Ahead of the loaded observer: a view made again (back from the image preview) picks its input
        // snippet before the loaded observer joins the window's interaction to it.
        val appConfigsObserver = AppConfigsObserver(this)
        viewModel.appConfigsLiveData.observe(owner) { appConfigsObserver(it) }
        val loadedObserver = ChatMainWindowFragmentSetupObservers9(this)
        viewModel.loadedLiveData.observe(owner) { loadedObserver(it) }
        // A start-up step that failed leaves the retry page in place of the window.
        viewModel.startUpErrorLiveData.observe(owner) {
            // The loader goes off first, then the retry page replaces both the chat window and the
            // input.
            setLoadingVisible(false)
            showNoContentView(true, true)
        }
        val allMessages = SetupObserversLambda10(this)
        viewModel.messagesLiveData.observe(owner) { allMessages(it) }
        val addedMessages = SetupObserversLambda11(this)
        viewModel.addedMessagesLiveData.observe(owner) { addedMessages(it) }
        val messagesResult = GetMessageObserver(this)
        // Only the second half of the repository's pair reaches the observer.
        viewModel.repository.messagesResult.observe(owner) { messagesResult(it.second) }
        val sendResult = ChatMainWindowFragmentSetupObservers4(this)
        // The cast is unchecked, which the @Suppress on this method covers. Because of generic
        // erasure it checks only that the value is a Pair.
        viewModel.repository.sendMessageResult.observe(owner) { sendResult(it as Pair<String?, ApiResponse<SendMessageResponse>>) }
    }

    // The chat's live updates arrive on the user's topic; the view model turns them into the window's changes.
    private val mqttListener = object : MqttMessageListener {
        // Unread count updates are ignored on this screen.
        override fun onUnreadCountUpdated(unreadCount: Long) = Unit
        // Any subscription callback is reported as connected, whichever topics it lists.
        override fun onTopicsSubscribed(topic: Array<String>) { activityViewModel?.handleMqttConnectionEvent(true) }
        // The raw message text, possibly null, is passed to the view model unparsed.
        override fun onMessageReceived(message: String?) { activityViewModel?.onMqttMessage(message) }
    }

    override fun onDestroyView() {
        // Drops the interaction reference before the view goes, since the fragment and its view
        // model can outlive the view.
        chatWindowInteraction = null
        super.onDestroyView()
    }

    @JvmName("conversationIdOf") // the property of this name holds the plain JVM accessor name
    fun getConversationId(): String? = conversationId

    // --- Visibility ---

    fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLoaderVisibility(visibility: Int) {
        loader.visibility = visibility
    }

    /**
     * Keeps isLoading and the loader view in step.
     */
    fun setLoadingVisible(visible: Boolean) {
        isLoading = visible
        setLoaderVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setChatLoadedVisible(visible: Boolean) {
        isChatLoaded = visible
        chatWindow.visibility = if (visible) View.VISIBLE else chatWindow.visibility
    }

    /**
     * Also sets isChatLoaded, as setChatLoadedVisible(true) does.
     */
    fun showChatWindow() {
        retryLayout.visibility = View.GONE
        chatWindow.visibility = View.VISIBLE
        isChatLoaded = true
    }

    /**
     * With hideChat false, only the retry page changes. With both true, the chat and input are
     * hidden. With show false and hideChat true, the chat returns, and the input returns only if
     * inputBoxVisible is true.
     */
    fun showNoContentView(show: Boolean, hideChat: Boolean) {
        retryLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (hideChat) {
            chatWindow.visibility = if (show) View.GONE else View.VISIBLE
            inputLayout.visibility = if (show) View.GONE else if (inputBoxVisible) View.VISIBLE else View.GONE
        }
    }

    @JvmName("showErrorStateProgress") // the property of this name holds the plain JVM accessor name
    fun setErrorStateProgressVisible(visible: Boolean) {
        errorStateProgressVisible = visible
        errorStateProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmName("showErrorStateBanner") // the property of this name holds the plain JVM accessor name
    fun setErrorStateBannerVisible(showError: Boolean) {
        errorStateBannerVisible = showError
        errorStateBanner.visibility = if (showError) View.VISIBLE else View.GONE
    }

    fun showErrorBanner(container: View, show: Boolean) {
        container.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmName("showInputBox") // the property of this name holds the plain JVM accessor name
    fun setInputBoxVisible(visible: Boolean) {
        // Shows or hides inputLayout directly, unlike the banner setters, which defer to this
        // flag.
        inputBoxVisible = visible
        inputLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With hideInput true and visible false, the input comes back only if inputBoxVisible is true.
     * For example, closing feedback while the flag is false leaves the input hidden.
     */
    fun setFeedbackVisible(visible: Boolean, hideInput: Boolean) {
        feedbackVisible = visible
        feedbackLayout.visibility = if (visible) View.VISIBLE else View.GONE
        // The rating replaces the reply box while it is shown.
        if (hideInput) inputLayout.visibility = if (visible || !inputBoxVisible) View.GONE else View.VISIBLE
    }

    /**
     * The CSAT banner is the feedback layout, and while shown it always hides the input.
     */
    fun updateCsatBanner(visible: Boolean) {
        csatBannerVisible = visible
        setFeedbackVisible(visible, true)
    }

    fun soPLeaveEndBannerVisible(visible: Boolean) {
        isSopLeaveEndBannerVisible = visible
        sopLeaveEndBanner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTopInfoBannerVisible(visible: Boolean) {
        isBotMode = visible
        topInfoBanner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmName("showFlag") // the property of this name holds the plain JVM accessor name
    fun setFlagVisible(visible: Boolean) {
        flagVisible = visible
        flagView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmName("showQuickPills") // the property of this name holds the plain JVM accessor name
    fun setQuickPillsVisible(visible: Boolean) {
        quickPillsVisible = visible
    }

    fun updateExpandableBanner(visible: Boolean) {
        expandableBannerVisible = visible
        expandableBanner?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Drives only the outer banner. Hiding it hides the closing buttons inside it too.
     */
    fun setRestartChatBannerVisible(visible: Boolean) {
        restartChatBanner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Showing the restart prompt also shows its outer banner, and hiding it hides the whole
     * banner, closing buttons included.
     */
    fun setRestartChatVisible(visible: Boolean) {
        restartChatContainer.visibility = if (visible) View.VISIBLE else View.GONE
        setRestartChatBannerVisible(visible)
    }

    /**
     * Changes only the inner closing container. The buttons stay unseen while restartChatBanner
     * itself is gone.
     */
    fun setClosingCtaVisible(visible: Boolean) {
        closingCtaContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Follows the same input rule as setFeedbackVisible: the input returns after the banner only
     * if inputBoxVisible is true.
     */
    fun setBottomBannerVisible(visible: Boolean, hideInput: Boolean) {
        bottomActionBanner.visibility = if (visible) View.VISIBLE else View.GONE
        if (hideInput) inputLayout.visibility = if (visible || !inputBoxVisible) View.GONE else View.VISIBLE
    }

    fun setCustomBottomBannerVisible(visible: Boolean) {
        customBottomBanner?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inverted: a connected state hides the banner.
     */
    fun updateConnectivityBanner(isConnected: Boolean) {
        connectivityBanner.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    /** While restarting, the window shows only the loader. */
    fun setRestartingState(restarting: Boolean) {
        setLoadingVisible(restarting)
        // Ending a restart only turns the loader off. The retry page and input are left for other
        // calls to restore.
        if (restarting) {
            retryLayout.visibility = View.GONE
            inputLayout.visibility = View.GONE
        }
    }

    /** While the other side types, the window keeps following the newest bubble. */
    fun onTypingChanged(isTyping: Boolean, isBot: Boolean) {
        // Auto-scroll is switched on only when the window is already at the bottom, so someone
        // reading older messages is not pulled down. Nothing here switches it off.
        if (isTyping && chatWindow.isAtBottom()) chatWindow.autoScroll = true
    }

    /**
     * Loader off, retry page gone, chat window shown and isChatLoaded set.
     */
    fun onChatReady() {
        setLoadingVisible(false)
        showChatWindow()
    }

    fun onChatWindowStateChanged(state: ChatWindowState?) {
        updateAttachmentOptions(state)
    }

    fun updateAttachmentOptions(state: ChatWindowState?) {
        // Attachments follow the reply box: none while input is off.
        ticketInputSnippet.isEnabled = isInputEnabled
    }

    fun updateSendButtonState(enabled: Boolean?) {
        // A null argument falls back to isInputEnabled.
        messageInputSnippet?.isEnabled = enabled ?: isInputEnabled
    }

    fun updateHeader(headerData: ChatHeaderData) {
        ViewUtils.setTextData(headerTitle, ZTextData.build(23, headerData.title))
        ViewUtils.setTextData(headerSubtitle, ZTextData.build(12, headerData.subtitle))
        // The app bar is made visible on every header update.
        appBarLayout.visibility = View.VISIBLE
    }

    fun updateSwitchParticipantData(defaultClientId: Int?, title: TextData?, chatBubbleTitle: TextData?) {
        activityViewModel?.defaultClientId = defaultClientId
    }

    fun toggleSnippetExpansion(snippetIdentifier: String?) {
        // A null identifier does nothing. Otherwise every row is redrawn, not only the matching
        // snippet.
        snippetIdentifier ?: return
        chatWindow.universalAdapter?.notifyDataSetChanged()
    }

    // --- Messages ---

    fun getLastBotMessage(): ZiaBaseChatBubbleDataInterface? = chatWindow.getLastZiaMessage()

    // The host's three-argument sendTextMessage shares a location; typed text goes to the view model.
    fun sendText(text: String, replyData: ReplyData? = null) {
        // Blank text, such as "   ", sends nothing.
        if (text.isBlank()) return
        // Trimmed before sending, so "  hi " goes out as "hi", with the current user's id and the
        // given reply data.
        chatViewModel?.sendMessage(text.trim(), false, ChatUtils.currentUserId(), null, replyData, 0L, null)
    }

    /**
     * Suspends on nothing itself. It forwards to sendText, so the same blank check and trimming
     * apply.
     */
    suspend fun sendInitialTextMessage(text: String) {
        sendText(text)
    }

    /**
     * Sends the child's valueId through sendText. A null child or a null valueId sends nothing.
     */
    fun sendInteractiveChildMessage(
        childData: ZiaInteractiveChildData?,
        parentData: ZiaBaseChatBubbleDataInterface,
        isPrimaryData: Boolean
    ) {
        // The option's action ran when it was tapped; sending the answer doesn't run it again (it would reopen its input).
        sendText(childData?.valueId ?: return)
    }

    fun submitFormSnippet(parentMessage: ZiaBaseChatBubbleDataInterface?, selectedObject: Any?) {
        // A selected object that is not a ZiaInteractiveChildData becomes a null child, which
        // sends nothing.
        val child = selectedObject as? ZiaInteractiveChildData
        // Without a parent message nothing is sent.
        if (parentMessage != null) sendInteractiveChildMessage(child, parentMessage, true)
    }

    fun showBottomSheet(bottomSheetData: BottomSheetDataTypeV1, parentMessage: ZiaBaseChatBubbleDataInterface?, selectObject: Any?) {
        // Each sheet button is paired with its own action. The sheet's subtitle becomes the
        // message and its submit action becomes the primary action.
        val data = ActionInputBottomSheetType1Data(
            title = bottomSheetData.title,
            message = bottomSheetData.subtitle,
            actionableButtons = bottomSheetData.buttons?.map { ActionableButton(it.button, it.action) },
            primaryAction = bottomSheetData.submitAction,
            image = bottomSheetData.image,
            bgColor = bottomSheetData.bgColor,
        )
        // Without a listener no sheet opens.
        listener?.showActionInputBottomSheet(data, parentMessage, selectObject)
    }

    /**
     * Another name for handleActions with the same origin.
     */
    fun sendActions(actions: List<ActionItemData>, origin: ActionOrigin) {
        handleActions(actions, origin)
    }

    /**
     * Runs every action in list order. The progress bar is shown before each one unless the origin
     * is NO_PROGRESS, and hidden once after the loop, so an empty list only hides it.
     */
    fun handleActions(actions: List<ActionItemData>, origin: ActionOrigin) {
        actions.forEach { action ->
            if (origin != ActionOrigin.NO_PROGRESS) setProgressVisible(true)
            // Every action is tracked with its type, whichever path runs it.
            ChatTracker.trackEventWithMetadata("CHAT_ACTION_HANDLED", mapOf("type" to action.actionType))
            // An item selection opens the host's page against the last bot question, not the app's handler.
            val itemSelection = (action as? ChatBaseAction)?.content as? ItemSelectionV2ChatAction
            // The conversation id prefers the fragment argument over the view model's init data.
            if (itemSelection != null) listener?.onItemSelectionAction(itemSelection, chatWindow.getLastZiaMessageQuestionId(), conversationId ?: chatViewModel?.initData?.conversationId)
            else activity?.let { host -> v.a?.handleActionClick(host, action) }
        }
        // Hidden for every origin, NO_PROGRESS included.
        setProgressVisible(false)
    }

    /** Chat actions and plain click actions alike; each runs without a progress indicator. */
    fun handleGenericActions(actions: List<ActionItemData>) {
        handleActions(actions, ActionOrigin.NO_PROGRESS)
    }

    fun handleCustomData(customData: Any?, messageId: String?) {
        // Null custom data does nothing. Otherwise it is only tracked with the message id.
        customData ?: return
        ChatTracker.trackEventWithMetadata("CHAT_CUSTOM_DATA_RECEIVED", mapOf("message_id" to messageId))
    }

    fun handleErrorResponse(errorResponse: BaseErrorResponse?, showToast: Boolean) {
        val message = errorResponse?.errorObject?.message
        // A toast appears only when asked for and the error carries non-blank text. Once the
        // fragment is detached and has no context, nothing is shown.
        if (showToast && !message.isNullOrBlank()) context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun refreshMessages() {
        // Redraws every row of the window.
        chatWindow.universalAdapter?.notifyDataSetChanged()
    }

    fun onSendFinished() {
        resetInputState()
    }

    fun resetInputState(inputTypeChanged: Boolean = false, fromBottomSheetItemSelect: Boolean = false) {
        // A reset that follows a bottom-sheet item selection leaves the reply box's content as it
        // is.
        if (!fromBottomSheetItemSelect) messageInputSnippet?.resetInputState()
        // The option being answered is forgotten only when the input type changes.
        if (inputTypeChanged) pendingInteractiveChildData = null
        // The host's onInputReset opens voice listening: only a reset that changes the input type goes on to it,
        // never the one after a send.
        if (inputTypeChanged) listener?.onInputReset()
    }

    fun updateMessageStatus(messageId: String, internalMessageId: String?, timestamp: Long?, message: Any?) {
        // The id leaves the pending set even when no bubble with that id is found.
        pendingMessageIds.remove(messageId)
        // The pair's second element is the bubble. Its ids and time are replaced only by the
        // non-null values given.
        chatWindow.findBubbleByMessageId(messageId)?.second?.let { bubble ->
            internalMessageId?.let { bubble.internalMessageId = it }
            timestamp?.let { bubble.timestamp = it }
        }
        // The status is set to delivered whether or not the bubble was found above.
        chatWindow.updateDeliveryStatus(messageId, DeliveryStatus.DELIVERED, null)
    }

    fun markMessageFailed(messageId: String?) {
        // A null id does nothing.
        messageId ?: return
        pendingMessageIds.remove(messageId)
        chatWindow.updateDeliveryStatus(messageId, DeliveryStatus.FAILED, null)
    }

    /**
     * Only the pending set changes, and the bubble's status is left alone.
     */
    fun removePendingMessage(messageId: String) {
        pendingMessageIds.remove(messageId)
    }

    /**
     * Only text bubbles are sent again, through sendText. Other bubble types, and text bubbles
     * without text, do nothing.
     */
    fun retryMessage(bubble: BaseBubbleData) {
        (bubble as? TextBubbleData)?.let { sendText(it.text?.text ?: return) }
    }

    fun updateSelectedBubble(bubble: BaseBubbleData?) {
        chatWindow.universalAdapter?.notifyDataSetChanged()
    }

    // --- Media ---

    fun isBubbleActionable(data: ImageBubbleDataInterface): Boolean = isInputEnabled && inputBoxVisible

    /**
     * Marks the bubble as sending again. Data that is not a BaseBubbleData is left alone.
     */
    fun resendFailedMessage(data: ImageBubbleDataInterface) {
        (data as? BaseBubbleData)?.let { chatWindow.updateDeliveryStatus(it.messageId, DeliveryStatus.SENDING, null) }
    }

    fun showResendDialog(data: ImageBubbleDataInterface) {
        // Without a context no dialog opens.
        val context = context ?: return
        android.app.AlertDialog.Builder(context)
            .setMessage(com.application.zomato.district.R.string.chat_sdk_retry_toast)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                resendFailedMessage(data)
                // OK resends and then closes the dialog, while cancel only closes it.
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // The chat's own viewer, the tapped image as its shared element (ExpandedImageActivity reads these extras).
    fun openExpandedImage(imageView: View, url: String?, transitionName: String) {
        // A null url opens nothing, and neither does a fragment without an activity.
        val link = url ?: return
        val host = activity ?: return
        val intent = Intent(host, com.zomato.chatsdk.activities.ExpandedImageActivity::class.java)
            .putExtra("image_path", link)
            .putExtra("transition_name", transitionName)
        // The scene transition animates the tapped view into the viewer under the same transition
        // name the intent carries.
        startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(host, imageView, transitionName).toBundle())
    }

    /**
     * Any failure to start the viewer, such as ActivityNotFoundException when no PDF app exists,
     * is swallowed, and the tap does nothing.
     */
    fun openPdfFile(key: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(key), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { startActivity(intent) }
    }

    // A document of a known type opens in whatever app views that type; the type may come as a
    // MIME type or as a bare extension ("pdf"), an unknown extension falls back to any viewer.
    fun onDocTypeItemClickedAction(path: String, type: String) {
        val mimeType = if (type.contains('/')) type
            else android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { startActivity(intent) }
    }

    /**
     * Without an activity nothing opens and the pending cap and type keep their earlier values.
     */
    fun launchCamera(maxSelectionCount: Int, selectedMediaTypes: ArrayList<String>) {
        val host = activity ?: return
        pendingMaxSelection = maxSelectionCount
        pendingChooseType = chooseType(selectedMediaTypes)
        // Both the requested count and the global cap go to the chooser, along with the video
        // duration limits.
        mediaAttachmentHelper.value.openCamera(
            host,
            captureLauncher,
            maxSelectionCount,
            ChatConstants.maxMediaCount,
            pendingChooseType,
            ChatConstants.maxVideoDurationMillis,
            ChatConstants.minVideoDurationMillis,
        )
    }

    fun launchMediaPicker(
        maxSelectionCount: Int,
        selectedMediaList: ArrayList<String>,
        selectedMediaTypes: ArrayList<String>,
        showImages: Boolean,
    ) {
        pendingMaxSelection = maxSelectionCount
        pendingChooseType = chooseType(selectedMediaTypes)
        // Covers all three choose types, so each picker shows only the matching media.
        val mimeTypes = when (pendingChooseType) {
            ChatMediaChooseType.PHOTOS -> listOf("image/*")
            ChatMediaChooseType.VIDEOS -> listOf("video/*")
            ChatMediaChooseType.VIDEOS_AND_PHOTOS -> listOf("image/*", "video/*")
        }
        // The picker's result comes back through the same launcher as the camera's.
        mediaAttachmentHelper.value.launchFilePicker(captureLauncher, mimeTypes)
    }

    /**
     * For example, [IMAGE, VIDEO] gives VIDEOS_AND_PHOTOS, [VIDEO] gives VIDEOS, and an empty list
     * or any other entries give PHOTOS.
     */
    private fun chooseType(types: List<String>): ChatMediaChooseType {
        val images = types.contains(AttachmentIconConfig.IMAGE)
        val videos = types.contains(AttachmentIconConfig.VIDEO)
        return when {
            images && videos -> ChatMediaChooseType.VIDEOS_AND_PHOTOS
            videos -> ChatMediaChooseType.VIDEOS
            else -> ChatMediaChooseType.PHOTOS
        }
    }

    /** Picked or captured files go to the host as a new attachment selection, capped to the limit. */
    fun onActivityResultReceived(activity: FragmentActivity, result: ActivityResult) {
        // Cancelled or failed results are ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        val uris = mediaAttachmentHelper.value.getSelectedUris(result.data)
        // A result with no files does nothing.
        if (uris.isEmpty()) return
        // With pendingMaxSelection 3 and five files picked, the first three go on. If the activity
        // lacks the attachment callbacks, the selection is dropped.
        val selected = ArrayList(uris.take(pendingMaxSelection))
        // The host opens the preview, where a caption is added before sending.
        (activity as? AddAttachmentFragment.AddAttachmentCallbacks)?.onImagesSelected(
            ImagePreviewFragment.ImageSource.LIBRARY,
            pendingMaxSelection,
            1,
            selected,
            "",
            null,
            null,
            pendingChooseType,
            ChatConstants.maxVideoDurationMillis,
            ChatConstants.minVideoDurationMillis,
        )
    }

    // The chooser has already told the user why the camera or gallery did not open.
    override fun onPermissionDenied() {
        // Only tracked, with no message of its own.
        ChatTracker.trackEvent("MEDIA_PERMISSION_DENIED")
    }

    /** Runs the closing banner's buttons as chat actions. */
    private class ClosingBannerInteraction(private val fragment: ChatMainWindowFragment) : ClosingBannerViewType1.Interaction {
        override fun onActionButtonClicked(actionButton: ActionableButton) {
            // A button without an action does nothing. Otherwise it runs through the no-progress
            // path.
            actionButton.action?.let { fragment.handleGenericActions(listOf(it)) }
        }
    }

    /**
     * Static entry points for Java callers. Each forwards to the matching instance method.
     */
    companion object {
        /**
         * Argument keys read by conversationId, chatSessionId and onViewCreated.
         */
        const val ARG_CONVERSATION_ID = "ARG_CONVERSATION_ID"
        const val ARG_SESSION_ID = "ARG_SESSION_ID"
        const val ARG_PAYLOAD_API_VARS = "ARG_PAYLOAD_API_VARS"

        @JvmStatic
        fun onMessagesSendCompleted(fragment: ChatMainWindowFragment) {
            // Progress goes off first, then the reply box is reset without notifying the host's
            // input reset.
            fragment.setProgressVisible(false)
            fragment.onSendFinished()
        }

        @JvmStatic
        fun handleActions(fragment: ChatMainWindowFragment, actions: List<ChatBaseAction>) {
            // ChatBaseAction lists take the same no-progress path as plain click actions.
            fragment.handleGenericActions(actions)
        }

        // Plain click actions (a banner button's) as well as chat actions.
        @JvmStatic
        fun handleGenericActions(fragment: ChatMainWindowFragment, actions: List<ActionItemData>) {
            fragment.handleGenericActions(actions)
        }

        /** Clears the error banner and its progress once the failed requests are retried. */
        @JvmStatic
        fun resetErrorState(fragment: ChatMainWindowFragment) {
            // Progress, banner and container are all hidden, whatever their state was.
            fragment.setErrorStateProgressVisible(false)
            fragment.setErrorStateBannerVisible(false)
            fragment.showErrorBanner(fragment.errorBannerContainer, false)
        }

        @JvmStatic
        fun updateConnectivityBanner(fragment: ChatMainWindowFragment, isConnected: Boolean) {
            // Forwards as given. A connected state hides the banner.
            fragment.updateConnectivityBanner(isConnected)
        }
    }
}
