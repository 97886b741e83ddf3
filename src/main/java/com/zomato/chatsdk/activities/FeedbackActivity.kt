/*
 * Shows a feedback form for a chat conversation, lets the user answer its questions and submits
 * it, reporting the outcome to the caller through the activity result. onCreate finds the views,
 * builds the view model over a repository, and observes its live data. feedbackReviewResponse
 * chooses between binding feedback passed in the intent and fetching the form. selectorApiResponse
 * switches between the loading or retry screen, the form and an invalid-state screen, and
 * customerCSATResponse tracks submit progress, popups and finishing. The question listener edits
 * the repository's selected rating in place and posts questionData and isSubmitButtonEnabled,
 * whose observers redraw one question view and recompute the button state.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type6.SecondaryClickListener
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.dateRangePicker.ClearClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.FeedbackMapper
import com.zomato.chatsdk.curator.NoContentViewDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.FeedbackActivityRepo
import com.zomato.chatsdk.viewmodels.FeedbackActivityViewModel
import com.zomato.chatsdk.views.FeedbackQuestionView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * View fields stay null until onCreate fills them, and every use goes through a safe call, so a
 * layout lacking one of these ids just skips that part of the binding.
 */
class FeedbackActivity : BaseAppCompactActivity() {

    var appBarLayout: AppBarLayout? = null
    var backArrow: ZIconFontTextView? = null
    var rateItemsContainer: FeedbackRateView? = null
    var experienceText: ZTextView? = null
    var ratingText: ZTextView? = null
    var submitButton: ZButton? = null
    var submitButtonContainer: FrameLayout? = null
    var tagsLayout: LinearLayout? = null
    var titleText: ZTextView? = null
    var noFeedbackImage: ZRoundedImageView? = null
    var noFeedbackTitle: ZTextView? = null
    var noFeedbackMessage: ZTextView? = null
    var noFeedbackView: LinearLayout? = null
    var scrollView: ScrollView? = null
    var progressBar: ProgressBar? = null
    var retryLayout: ChatSDKNoContentView? = null

    /**
     * Both ids come from the launching intent; they are sent to fetchCsatForm and attached to
     * tracking events, where a null id is logged as the text "null".
     */
    var conversationId: String? = null
    var feedbackId: String? = null
    /**
     * Last retry state reported to tracking, so showRetryScreen logs only when that state changes.
     */
    var retryVisible = false
    /**
     * Set from the fetched form or from bindFeedback; when non-null after a successful submit, it
     * is shown before the screen closes.
     */
    var submitSuccessPopup: AlertData? = null
    /**
     * Stays null if the activity is already finishing in onCreate; then every observer and load
     * call below is skipped through safe calls.
     */
    var viewModel: FeedbackActivityViewModel? = null

    /**
     * Shared by every question view built in addQuestionViews. Ids arrive as ints and are matched
     * against the server's string ids parsed with toIntOrNull, so a non-numeric id never matches
     * and nothing changes.
     */
    val ratingListener = object : FeedbackQuestionView.Listener {
        override fun onOptionSelected(questionId: Int, optionId: Int) {
            viewModel?.let { vm ->
                val question = vm.repo.feedback?.selectedFeedbackRating?.questions?.firstOrNull { questionId == it.questionID?.toIntOrNull() }
                val option = question?.options?.firstOrNull { optionId == it.id?.toIntOrNull() }
                // For singleSelect, tapping an unselected option first clears all siblings and the
                // toggle below then selects it: with A selected, tapping B leaves only B. Tapping
                // the selected A skips the clearing and toggles A off, leaving none selected. For
                // other types only the tapped option flips.
                if (option?.selected == false && question?.questionType == "singleSelect") {
                    question?.options?.forEach {
                        it.selected = false
                    }
                }
                option?.let { it.selected = !it.selected }
                // Posts the same mutated question object so the questionData observer can rebuild
                // the matching view from it.
                vm.questionData.postValue(question)
                // The posted value is ignored; the observer recomputes the enabled state from the
                // repository's answers.
                vm.isSubmitButtonEnabled.postValue(true)
            }
        }

        override fun onTextEntered(questionId: Int, inputText: String) {
            viewModel?.let {
                val question =
                    it.repo.feedback?.selectedFeedbackRating?.questions?.firstOrNull { question -> questionId == question.questionID?.toIntOrNull() }
                // The typed text is stored on the question without posting questionData, so the
                // text view is not rebuilt while the user types.
                question?.textAnswer = inputText
                it.isSubmitButtonEnabled.postValue(true)
            }
        }
    }

    companion object Launcher {
        /**
         * Keys here must match those read in onCreate and bindFeedback. The two data objects are
         * read back with getSerializableExtra and cast with as?, so a missing or differently typed
         * extra becomes null.
         */
        fun Context.createIntent(feedback: Feedback?, feedbackRatingViewData: FeedbackRatingViewData?, conversationId: String?, feedbackId: String?): Intent = Intent(this, FeedbackActivity::class.java).apply {
            putExtra("feedback", feedback)
            putExtra("feedbackRatingViewData", feedbackRatingViewData)
            putExtra("EXTRA_CONVERSATION_ID", conversationId)
            putExtra("feedbackId", feedbackId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        appBarLayout = findViewById(R.id.appBarLayout)
        backArrow = findViewById(R.id.back_arrow)
        experienceText = findViewById(R.id.experience)
        noFeedbackImage = findViewById(R.id.no_feedback_image_view)
        noFeedbackMessage = findViewById(R.id.no_feedback_message)
        noFeedbackTitle = findViewById(R.id.no_feedback_title)
        noFeedbackView = findViewById(R.id.no_feedback_view)
        progressBar = findViewById(R.id.progress_bar)
        rateItemsContainer = findViewById(R.id.rate_items_container)
        ratingText = findViewById(R.id.rating_text)
        retryLayout = findViewById(R.id.retry_layout)
        scrollView = findViewById(R.id.scrollView)
        submitButton = findViewById(R.id.submit_button)
        submitButtonContainer = findViewById(R.id.submit_button_container)
        tagsLayout = findViewById(R.id.tagsLayout)
        titleText = findViewById(R.id.titlee)

        conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID")
        feedbackId = intent.getStringExtra("feedbackId")
        if (!isFinishing && !isDestroyed) {
            // ViewModelProvider returns the existing view model when the activity is recreated, so
            // this new repository is used only on first creation and the edited answers survive.
            val repo = FeedbackActivityRepo(RetrofitHelper.createService(MessagingService::class.java, "CHAT"))
            viewModel = ViewModelProvider(this, FeedbackActivityViewModel.Factory(repo))
                .get(FeedbackActivityViewModel::class.java)
        }

        // True binds the feedback passed in the intent or, if there is none, fetches the form by
        // conversation and feedback id; false shows the retry screen without its loader.
        viewModel?.feedbackReviewResponse?.observeWithOwner(this, Observer<Boolean> {
            if (it) {
                val feedbackFromQosMap: Feedback? = intent.getSerializableExtra("feedback") as? Feedback
                if (feedbackFromQosMap != null) {
                    bindFeedback(feedbackFromQosMap)
                } else {
                    viewModel?.repo?.fetchCsatForm(conversationId, feedbackId)
                }
            } else {
                showRetryScreen(true, false)
            }
        })

        viewModel?.selectorApiResponse?.observeWithOwner(this, Observer<ApiResponse<CSATForm>> {
            when (it.status) {
                // Loading uses the retry layout with its progress bar and hides the app bar, form
                // and submit button.
                ChatCoreApiStatus.LOADING -> {
                    showRetryScreen(true, true)
                }

                ChatCoreApiStatus.SUCCESS -> {
                    showRetryScreen(false, false)
                    val csatForm: Feedback? = it.data?.feedback
                    // Taken before the branch so the popup is kept whether or not the form is
                    // shown.
                    submitSuccessPopup = csatForm?.submitSuccessPopup
                    // Only an explicit true binds the form; false or a missing flag shows the
                    // invalid-state view with its image, title and message.
                    if (it.data?.shouldShowCsat == true) {
                        bindFeedback(csatForm)
                    } else {
                        noFeedbackImage.setImageData(
                            ZImageData.fromImageData(imageData = csatForm?.invalidStatePopup?.image)
                        )
                        ZTextData.build(
                            type = 25,
                            textData = csatForm?.invalidStatePopup?.title,
                            textColorResId = R.attr.color_text_default
                        ).let {
                            noFeedbackTitle.setTextData(it)
                        }
                        ZTextData.build(
                            type = 13,
                            textData = csatForm?.invalidStatePopup?.message,
                            textColorResId = R.attr.color_text_default
                        ).let {
                            noFeedbackMessage.setTextData(it)
                        }
                        noFeedbackView?.visibility = View.VISIBLE
                        scrollView?.visibility = View.GONE
                        bindTitle(csatForm?.formTitle)

                        // The submit button is reused for the invalid-state popup's neutral
                        // action, defaulting to a solid, large style when the server leaves those
                        // empty, and its click listener is replaced.
                        submitButton?.setButtonData(
                            csatForm?.invalidStatePopup?.neutralAction?.also { buttonData ->
                                buttonData.type = buttonData.type ?: "solid"
                                buttonData.size = buttonData.size ?: "large"
                            }
                        )
                        submitButton?.setOnClickListener(SecondaryClickListener(this, 1))
                    }
                }

                ChatCoreApiStatus.ERROR -> {
                    showRetryScreen(true, false)
                }

                // Sets result code 1 and closes, leaving handling to the caller.
                ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    setResult(1)
                    finish()
                }

                else -> {}
            }
        })

        viewModel?.customerCSATResponse?.observeWithOwner(this, Observer<ApiResponse<SubmitCSATResponse>> {
            when (it.status) {
                ChatCoreApiStatus.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                    // Clearing the text and disabling clicks while the progress bar shows keeps
                    // the user from submitting again until resetSubmitButton runs.
                    submitButton?.text = ""
                    submitButton?.isClickable = false
                }

                ChatCoreApiStatus.SUCCESS -> {
                    val popup = submitSuccessPopup
                    // With no popup the screen closes at once; otherwise the popup defaults to
                    // blocking and gets finishWithSession as its callback, with the session
                    // captured now.
                    if (popup == null) {
                        finishWithSession(it.data?.sessionInfo)
                    } else {
                        val sessionInfo: ChatSessionPubSubChannel? = it.data?.sessionInfo
                        popup.isBlocking = popup.isBlocking ?: true
                        AlertDialogFactory.showWithOptions(
                            popup,
                            this,
                            { finishWithSession(sessionInfo) }
                        )
                    }
                    resetSubmitButton()
                }

                ChatCoreApiStatus.ERROR -> {
                    // A backend productMessage is toasted when present, otherwise a generic retry
                    // toast; if the error data carries a session, finishWithSession is also tried.
                    var isShownFromProductMessage = false
                    it.error?.backendErrorResponse?.errorObject?.let {
                        it.productMessage?.let {
                            ChatUiHelper.showToast(this, it)
                            isShownFromProductMessage = true
                        }
                    }
                    if (!isShownFromProductMessage) {
                        ChatUiHelper.showToast(
                            this,
                            ChatSdk.getAppContext().resources.getString(R.string.chat_sdk_retry_toast)
                        )
                    }
                    it.error?.backendErrorResponse?.data?.session?.let {
                        finishWithSession(it)
                    }
                    resetSubmitButton()
                }

                ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    setResult(1)
                    finish()
                }

                else -> {}
            }
        })

        viewModel?.questionData?.observeWithOwner(this, Observer<QuestionsAndTags> { questionsAndTags ->
            tagsLayout?.let { layout ->
                for (index in 0 until layout.childCount) {
                    // Children that are not question views cast to null and are skipped by the
                    // comparison below.
                    val questionView = layout.getChildAt(index) as? FeedbackQuestionView
                    // Stops at the first view whose questionId matches, so only one question view
                    // is refreshed per update.
                    // The server's ids are numeric strings; the views hold them as numbers (FeedbackMapper).
                    if (questionView?.questionId == questionsAndTags.questionID?.toIntOrNull()) {
                        val questionsAndTagsData = FeedbackMapper.toQuestionsAndTagsData(questionsAndTags)
                        if (questionsAndTagsData != null && questionView != null) {
                            questionView.setData(questionsAndTagsData)
                        }
                        // Leaves the loop and the observer once the matching view is updated.
                        return@Observer
                    }
                }
            }
        })

        viewModel?.isSubmitButtonEnabled?.observeWithOwner(this, Observer<Boolean> {
            submitButton?.apply {
                val vm = viewModel
                // Enabled once a rating is chosen and no mandatory question is left unanswered
                var enabled = false
                // Without a selected rating the button stays disabled. With one, e.g. a mandatory
                // multiselect with nothing selected or a mandatory text question left empty makes
                // none return false and disables it; null questions fall back to true, and unknown
                // types never block.
                if (vm != null && vm.repo.feedback?.selectedFeedbackRating != null) {
                    enabled = vm.repo.feedback?.selectedFeedbackRating?.questions?.none { question ->
                        when (question.questionType) {
                            "singleSelect", "multiselect" ->
                                question.options?.filter { option -> option.selected }.isNullOrEmpty() &&
                                    question.mandatory == true
                            "text" -> question.textAnswer.isNullOrEmpty() && question.mandatory == true
                            else -> false
                        }
                    } ?: true
                }
                isEnabled = enabled
            }
        })

        // Read again here because the intent extra is not stored in a field; a null rating name is
        // logged as "null".
        val feedbackRatingViewData =
            intent.getSerializableExtra("feedbackRatingViewData") as? FeedbackRatingViewData
        ChatTracker.instance.logEvent(
            "OPENED_CSAT", mapOf(
                "var1" to feedbackRatingViewData?.ratingName.toString(),
                "feedback_id" to feedbackId.toString()
            )
        )

        scrollView?.let {
            it.setBackgroundColor(it.context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
        }

        // Default submit listener; the invalid-state branch replaces it.
        submitButton?.setOnClickListener(ClickDispatcher(this, 2))

        // A server-provided bottomButton wins; otherwise a solid, large submit button in the
        // accent colour with white text is built.
        val feedback = intent.getSerializableExtra("feedback") as? Feedback
        submitButton?.let {
            it.setButtonData(
                feedback?.bottomButton ?: ButtonData().apply {
                    text = ChatSdk.getAppContext().resources.getString(R.string.chat_sdk_submit_review)
                    type = "solid"
                    size = "large"
                    bgColor = ChatUiKit.getAccentColorData()
                    color = ColorData(bucket = BucketData(bucket = ColorToken.COLOR_BASE_WHITE))
                }
            )
        }
        retryLayout?.setData(NoContentViewDataFactory.somethingWentWrongContent())
        // The retry layout gets its error content and interaction once, before loading starts.
        retryLayout?.setInteraction(FeedbackRetryListener(this))
        // Loading starts only after every observer is attached, so the first posted values are
        // handled.
        viewModel?.let {
            viewModel?.loadData()
        }
    }

    /**
     * Binds the form for the rating selected on the previous screen. The repository's feedback is
     * replaced only when empty, so a second call keeps answers already edited. The rating ids come
     * from the intent's rating data and go to selectRating before the texts, rating row and
     * question views are read from the selection.
     */
    fun bindFeedback(feedback: Feedback?) {
        viewModel?.let { vm ->
            val feedbackRatingViewData = intent.getSerializableExtra("feedbackRatingViewData") as? FeedbackRatingViewData
            val ids = Pair(feedbackRatingViewData?.id, feedbackRatingViewData?.feedbackRatingId)
            if (vm.repo.feedback == null) {
                vm.repo.feedback = feedback
            }
            vm.selectRating(ids)
            vm.isSubmitButtonEnabled.postValue(true)
        }
        submitSuccessPopup = feedback?.submitSuccessPopup
        bindTitle(feedback?.formTitle)
        experienceText.setTextData(
            ZTextData.build(
                type = 25,
                text = feedback?.questionnaireTitle,
                textColorResId = R.attr.color_text_secondary,
            )
        )
        ratingText.setTextData(
            ZTextData.build(
                type = 15,
                text = viewModel?.getSelectedFeedbackRating()?.ratingName,
                textColorResId = R.attr.color_text_secondary,
            )
        )
        // The rating is used as the selected position, e.g. 4 selects position 4.
        viewModel?.getSelectedFeedbackRating()?.rating?.let {
            rateItemsContainer?.setSelectedPosition(it)
        }
        // Each questionnaire entry is mapped to rating view data and entries the mapper turns into
        // null are dropped; with no questionnaire the row gets null.
        rateItemsContainer?.setData(
            viewModel?.let { vm ->
                vm.repo.feedback?.questionnaire?.let { questionnaire ->
                    val rating = ArrayList<FeedbackRatingViewData>()
                    questionnaire.forEach {
                        FeedbackMapper.toFeedbackRatingViewData(it)?.let { rating.add(it) }
                    }
                    rating
                }
            }
        )
        rateItemsContainer?.setInteraction(RatingInteraction(this))
        // Question views are built from the selected rating; if it maps to null, none are added.
        FeedbackMapper.toFeedbackRatingViewData(viewModel?.getSelectedFeedbackRating())?.let {
            addQuestionViews(it)
        }
    }

    /**
     * Clearing first makes a new rating replace the old questions instead of appending; if
     * tagsLayout is null the views are created but never added.
     */
    fun addQuestionViews(feedbackRatingData: FeedbackRatingViewData) {
        tagsLayout?.removeAllViews()

        feedbackRatingData.questions?.forEach {
            val questionView = FeedbackQuestionView(
                tagsLayout?.context,
                ratingListener
            ).apply {
                setData(it)
            }
            tagsLayout?.addView(questionView)
        }
    }

    /**
     * Closes only when the session is null or has no feedback, returning it under the "session"
     * extra with result code 555; a session still carrying feedback leaves the screen open.
     */
    private fun finishWithSession(sessionInfo: ChatSessionPubSubChannel?) {
        if (sessionInfo?.feedback == null) {
            val intent = Intent()
            intent.putExtra("session", sessionInfo)
            setResult(555, intent)
            finish()
        }
    }

    /**
     * Restores the submit label from resources, not any server bottomButton text, and re-enables
     * taps.
     */
    private fun resetSubmitButton() {
        progressBar?.visibility = View.GONE
        submitButton?.text = ChatSdk.getAppContext().resources.getString(R.string.chat_sdk_submit_review)
        submitButton?.isClickable = true
    }

    /**
     * show swaps the retry layout for the form and isLoading drives its progress bar. Only a
     * shown, non-loading layout counts as retry: loading (true, true) logs nothing, a following
     * error (true, false) logs RETRY_SCREEN_VISIBLE, and a later success (false, false) logs
     * RETRY_SCREEN_GONE.
     */
    fun showRetryScreen(show: Boolean, isLoading: Boolean) {
        retryLayout?.setProgressBarVisibility(isLoading)
        if (show) {
            retryLayout?.visibility = View.VISIBLE
            appBarLayout?.visibility = View.GONE
            scrollView?.visibility = View.GONE
            submitButtonContainer?.visibility = View.GONE
        } else {
            retryLayout?.visibility = View.GONE
            appBarLayout?.visibility = View.VISIBLE
            scrollView?.visibility = View.VISIBLE
            submitButtonContainer?.visibility = View.VISIBLE
        }
        val showRetry = show && !isLoading
        if (retryVisible != showRetry) {
            ChatTracker.instance.logEvent(
                if (showRetry) "RETRY_SCREEN_VISIBLE" else "RETRY_SCREEN_GONE", mapOf(
                    "screen_name" to "feedback_screen",
                    "retryButtonEnabled" to (retryLayout?.getRefreshButtonVisibility()).toString(),
                    "feedback_id" to feedbackId.toString()
                )
            )
        }
        retryVisible = showRetry
    }

    /**
     * Also rebinds the back arrow listener on each call; a null form title falls back to the
     * add-review string.
     */
    fun bindTitle(formTitle : String?) {
        backArrow?.setOnClickListener(ClearClickListener(this, 1))
        titleText.setTextData(
            ZTextData.build(
                type = 25,
                text = formTitle ?: ChatSdk.getAppContext().resources.getString(R.string.chat_sdk_add_review),
                textColorResId = R.attr.color_text_default,
            )
        )
    }

    /**
     * Runs the default back handling first, then hides the keyboard and logs the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ChatUiHelper.hideKeyboard(this, this)
        ChatTracker.trackEvent("FEEDBACK_ON_BACK_PRESSED")
    }
}
