/*
 * Shows the participants of a chat conversation as a list and patches each row's online and
 * last-seen state from MQTT messages. onViewCreated binds the views, builds an activity-scoped
 * ParticipationInfoViewModel over a repository for the messaging service, and observes its
 * participantsData LiveData to fill the shared adapter. It then asks the view model to load
 * participants for the conversation id argument. Incoming MQTT payloads carrying last-seen events
 * update the matching row in place through an adapter payload. The retry, no-content, header and
 * time callbacks from the base types do nothing here.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.baseClasses.BaseChatCallbacks
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.response.MqttLastSeenEvent
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.chatuikit.rv.renderers.ParticipantInfoItemVR
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.lastSeenText
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ParticipationInfoRepo
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.viewmodels.ParticipationInfoViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.mqtt.MqttTopicListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The lateinit view fields are safe to read only after onViewCreated has bound them.
 */
class ParticipantInfoFragment :
    BaseFragment(),
    BaseChatCallbacks,
    MqttTopicListener {
    lateinit var progressBar: ProgressBar
    lateinit var numberOfParticipants: ZTextView
    lateinit var recyclerView: RecyclerView
    lateinit var backArrow: ZIconFontTextView
    lateinit var title: ZTextView
    lateinit var pageTitle: ZTextView
    /**
     * Stays null when the activity is finishing or destroyed at view creation, and every later use
     * goes through safe calls.
     */
    var viewModel: ParticipationInfoViewModel? = null

    var host: ParticipantInfoHost? = null

    /**
     * The only renderer is ParticipantInfoItemVR. The adapter is created with the fragment
     * instance, not the view, so it outlives a view recreation.
     */
    val adapter =
        UniversalAdapter(
            arrayListOf(
                ParticipantInfoItemVR(),
            ),
        )

    override fun getLogTag(): String = "ParticipantInfoFragment"

    /**
     * Retry is disabled: no retry UI, a retry count of zero and an empty click handler.
     */
    override fun shouldShowRetry(): Boolean = false

    override fun getAppBarLayout(): AppBarLayout? = null

    override fun onRetryClicked() {
    }

    override fun onPageResumed() {
    }

    override fun getRetryCount(): Int = 0

    override fun getScreenName(): String = "ParticipantInfoFragment"

    /**
     * host is set only when the attaching context implements ParticipantInfoHost, and stays null
     * otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParticipantInfoHost) {
            host = context as ParticipantInfoHost
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_participant_info, container, false)

    /**
     * Detaches this fragment from the MQTT client's listeners, if a client exists, before the base
     * teardown, so no further payloads reach it.
     */
    override fun onDestroy() {
        MqttManager.client?.removeListener(this)
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar)
        numberOfParticipants = view.findViewById(R.id.number_of_participants)
        recyclerView = view.findViewById(R.id.recyclerView)
        backArrow = view.findViewById(R.id.back_arrow)
        title = view.findViewById(R.id.title)
        pageTitle = view.findViewById(R.id.page_title)

        // Obtaining a view model from a dying activity is skipped. In that case the progress bar
        // stays visible because the observer below is never registered.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val repo =
                ParticipationInfoRepo(
                    RetrofitHelper.createService(MessagingService::class.java, "CHAT"),
                )
            // Scoped to the activity, so the instance and its loaded data are shared with anything
            // else in the same activity that asks for this type.
            viewModel =
                ViewModelProvider(
                    it,
                    ParticipationInfoViewModel.ParticipationViewModelFactory(repo),
                ).get(ParticipationInfoViewModel::class.java)
        }

        // Each emission hides the progress bar and replaces the whole adapter list. Updates are
        // tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel?.participantsData?.observeWithOwner(viewLifecycleOwner) { participants ->
            progressBar.visibility = View.GONE
            adapter.setItems(participants)
        }

        backArrow.setOnClickListener {
            activity?.finish()
        }

        ViewUtils2.setIconData(
            backArrow,
            ZIconData.Companion.createWithDefaults(
                icon = ChatSdk.application.getString(R.string.icon_font_back_thick),
                colorList = R.color.sushi_black,
            ),
        )

        // Yields null if the argument is missing or is not a ConversationResponse, and the title
        // then falls back to the generic participants string.
        val conversation = arguments?.getSerializable(ARG_CONVERSATION) as? ConversationResponse

        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.create(
                type = 25,
                text =
                    conversation?.conversationName
                        ?: ChatSdk.application.getString(R.string.chat_sdk_participants),
                textColor = R.color.sushi_grey_900,
            ),
        )

        ViewUtils2.setTextData(
            pageTitle,
            ZTextData.Companion.create(
                type = 36,
                text = ChatSdk.application.getString(R.string.chat_sdk_group_info),
                textColorAttr = R.attr.color_text_default,
            ),
        )

        // The participant count view is always hidden here.
        numberOfParticipants.setVisibility(View.GONE)
        // A LinearLayoutManager with only a context lays the rows out vertically.
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                getContext(),
            ),
        )
        recyclerView.setAdapter(adapter)

        // The conversation id is read under its own literal key, separate from ARG_CONVERSATION.
        // Without it nothing loads and the spinner remains.
        arguments
            ?.getString(
                "ARG_CONVERSATION_ID",
            )?.let {
                viewModel?.loadParticipants(it)
            }
    }

    override fun showNoContent(retryLayoutData: ChatSDKNoContentViewData) {
    }

    override fun onUnsubscribed(topic: String?) {
        // nothing to do
    }

    override fun onSubscribed(topic: Array<out String>) {
        // nothing to do
    }

    override fun onMessageReceived(
        payload: String?,
        userTopic: String?,
    ) {
        // Payloads that do not parse, or whose data is not a last-seen event, fall through the
        // when and change nothing.
        val message: MqttMessageData? =
            ActionUtils.fromJson(
                MqttMessageData::class.java,
                payload,
            )
        when (val data = message?.data) {
            is MqttLastSeenEvent -> {
                // A null topic is compared as an empty string, and the first participant item
                // whose userTopic equals it is chosen.
                val context = userTopic.orEmpty()
                val index =
                    adapter.items.indexOfFirst {
                        it is ParticipantInfoItemData &&
                            it.userTopic == context
                    }

                // Online is true only when status equals 1, so a status of 0 or 2 shows the user
                // as offline. The last-seen text is built only when lastSeenTime is present and
                // the view model exists, and is null otherwise.
                adapter.updateItem(
                    index,
                    ParticipantInfoItemVR.ParticipantInfoPayload.ParticipantInfoUpdate(
                        data.status == 1,
                        data.lastSeenTime?.let {
                            viewModel?.let { model ->
                                lastSeenText(it)
                            }
                        },
                    ),
                )
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // nothing to do
    }

    /**
     * Activities implementing this interface are captured as host in onAttach. It adds nothing
     * beyond ChatActionsHelper.
     */
    interface ParticipantInfoHost :
        ChatActionsHelper

    companion object {
        /**
         * Bundle key for the serialized conversation that supplies the title.
         */
        private const val ARG_CONVERSATION = "ARG_CONVERSATION"
    }

    override fun onHeaderReceived(headerData: ChatHeaderData) {
    }

    /**
     * No no-content view and no app bar are supplied to the base fragment.
     */
    override fun getNoContentView(): ChatSDKNoContentView? = null

    override fun onTimeUpdated(time: Long) {
    }
}
