/*
 * Routes a click to handling chosen by an integer case, so one View.OnClickListener class serves
 * many unrelated views, fragments, activities and view holders. A caller builds ClickDispatcher
 * with a target and a fixed case number, as the type 8 snippet view does with itself and 0.
 * onClick casts the target to the type that case expects. It then forwards to that object's
 * interaction or callback, closes a screen, or updates view-model state. The largest case collects
 * feedback answers, tracks them and submits a CSAT request through the feedback repository. Any
 * case number outside 0 to 12 falls into the top-up wallet branch.
 */
package com.application.zomato.eduikit.imagetext.type8

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.Questionnaire
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.repositories.FeedbackActivityRepo
import com.zomato.chatsdk.views.FeedbackQuestionView
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.ZV3ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel

// Shared click listener; caseId selects which target's click handling runs.
public class ClickDispatcher(val target: Any, val caseId: Int): View.OnClickListener {
    /**
     * Each branch casts target without a check, so a case number paired with an object of another
     * type throws ClassCastException when clicked; the clicked view v is never read.
     */
    public override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                val snippet: ImageTextSnippetType8View = target as ImageTextSnippetType8View
                val it: ImageTextSnippetType8View.Interaction? = snippet.interaction
                // Forwards the stored data's clickAction, which is null until setData has stored
                // data; nothing happens when the snippet has no interaction.
                if (it != null) it.onActionClicked(snippet.data?.clickAction)
            }
            1 -> {
                val fragment: DateRangePickerFragment = target as DateRangePickerFragment
                fragment.dismissSafely()
            }
            2 -> {
                val activity: FeedbackActivity = target as FeedbackActivity
                // Before anything is submitted, the keyboard is hidden for the EditText of every
                // FeedbackQuestionView child of the tags layout; other children are skipped.
                val tagLayout: ViewGroup? = activity.tagsLayout
                if (tagLayout != null) {
                    val childCount = tagLayout.childCount
                    for (index in 0 until childCount) {
                        val questionView: FeedbackQuestionView? = tagLayout.getChildAt(index) as? FeedbackQuestionView
                        if (questionView != null) {
                            val et: EditText? = questionView.editText
                            if (et != null) ChatUiHelper.hideKeyboard(et, activity)
                        }
                    }
                }
                val ratingName = activity.viewModel?.getSelectedFeedbackRating()?.ratingName
                // Answers become one JSON object keyed by question ID. A text question maps to its
                // typed answer, a multiselect or singleSelect question to a JSON list of its
                // selected options' tags, and any other type to an empty string. For example,
                // singleSelect question 7 with only the option tagged b selected adds 7 mapped to
                // a JSON list holding b. The result stays null when there is no view model.
                val answers: String? = activity.viewModel?.let { model ->
                    val map = HashMap<String, String?>()
                    val questions = model.repo.feedback?.selectedFeedbackRating?.questions
                    if (questions != null) {
                        for (question in questions) {
                            val answer: String? = when (question.questionType) {
                                "text" -> question.textAnswer
                                "multiselect", "singleSelect" -> question.options
                                    ?.filter { it.selected }
                                    ?.map { it.tag.toString() }
                                    ?.let { ActionUtils.toJson(it) }
                                else -> ""
                            }
                            map[question.questionID.toString()] = answer
                        }
                    }
                    ActionUtils.toJson(map)
                }
                val selectedData = activity.viewModel?.getSelectedFeedbackRating()?.selectedData
                // toString turns missing values into the text "null", so this event is tracked
                // even without a rating or view model, and it is sent before the submission below.
                ChatTracker.trackEvent("CLICKED_FEEDBACK_SUBMIT", 
                    mapOf(
                        Pair("var1", ratingName.toString()), 
                        Pair("var2", answers.toString()), 
                        Pair("var3", selectedData.toString()), 
                        Pair("feedback_id", activity.feedbackId.toString())))
                val model = activity.viewModel
                if (model != null) {
                    val conversationId = activity.conversationId
                    val feedbackId = activity.feedbackId
                    val questionnaires = ArrayList<Questionnaire>()
                    val repo: FeedbackActivityRepo = model.repo
                    val questions = repo.feedback?.selectedFeedbackRating?.questions
                    if (questions != null) {
                        for (question in questions) {
                            val questionId = question.questionID
                            // Option IDs are strings and only those that parse as Int are kept, so
                            // selected IDs "3", "x", "5" give [3, 5]; a question with no options
                            // list passes null rather than an empty list.
                            val selectedIds = question.options
                                ?.filter { it.selected }
                                ?.mapNotNullTo(ArrayList<Int>()) { it.id?.toIntOrNull() }
                            questionnaires.add(Questionnaire(questionId, selectedIds, question.textAnswer))
                        }
                    }
                    val ratingId = repo.feedback?.selectedFeedbackRating?.id
                    val feedbackRatingId = repo.feedback?.selectedFeedbackRating?.feedbackRatingId
                    // The request combines the activity's conversation and feedback IDs with the
                    // selected rating's two IDs; it is sent only when a view model exists, while
                    // the tracking above runs regardless.
                    repo.submitCSAT(SubmitCSAT(conversationId, feedbackId, ratingId, feedbackRatingId, questionnaires))
                }
            }
            3 -> {
                // The local media holder keeps no bound item to report and nothing builds this
                // kind: left neutral.
                target as LocalMediaViewHolder
            }
            4 -> {
                val fragment: ExperiencePageFragment = target as ExperiencePageFragment
                val callback: ExperiencePageFragment.Callback? = fragment.callback
                // A set callback takes priority. Otherwise the fragment backs out of its host
                // activity, but only while attached and while that activity is neither finishing
                // nor destroyed.
                if (callback != null) {
                    callback.onCompleted()
                }
                else if (fragment.isAdded) {
                    val context: FragmentActivity? = fragment.activity
                    if (context != null && !context.isFinishing && !context.isDestroyed) context.onBackPressed()
                }
            }
            5 -> {
                val activity: SneakPeakActivity = target as SneakPeakActivity
                AndroidUtils.finishSafely(activity)
                // The transition override follows the finish request so the exit uses these fade
                // animations.
                activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }
            6 -> {
                val holder: FeedSnippetType11ViewHolder = target as FeedSnippetType11ViewHolder
                val data: FeedSnippetType11Data? = holder.currentData
                // The click is dropped while no data is bound or no callback is set.
                if (data != null) {
                    val it: FeedSnippetType11ViewHolder.Type11Interaction? = holder.callback
                    if (it != null) {
                        it.onFeedType11LayoutClicked(data)
                    }
                }
            }
            7 -> {
                val activity: CountryChooserActivity = target as CountryChooserActivity
                // The keyboard is hidden before the chooser backs out.
                ActivityUtils2.hideKeyboardFromActivity(activity)
                activity.onBackPressed()
            }
            8 -> {
                val header: HeaderSnippetType6View = target as HeaderSnippetType6View
                val it: HeaderSnippetType6View.Interaction? = header.interaction
                // The header's bottom container data goes to the interaction as it stands, null
                // included.
                if (it != null) it.onHeaderSnippetType6BottomContainerButtonClicked(header.bottomContainerData)
            }
            9 -> {
                val snippet: ZImageTextSnippetType33 = target as ZImageTextSnippetType33
                val data: ImageTextSnippetDataType33? = snippet.data
                // Reports the click only when both data and interaction are set.
                if (data != null) {
                    val it: ZImageTextSnippetType33Interaction? = snippet.interaction
                    if (it != null) {
                        it.onImageTextSnippetType33Clicked(data)
                    }
                }
            }
            10 -> {
                val snippet: V2ImageTextSnippetType60View = target as V2ImageTextSnippetType60View
                // Tracking of the current data happens before the interaction is told of the
                // click.
                if (com.google.android.gms.internal.measurement.v.a != null) UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, snippet.currentData, null, 14)
                val it: V2ImageTextSnippetType60View.Interaction? = snippet.interaction
                if (it != null) {
                    it.onV2ImageTextSnippetType60Clicked(snippet.currentData)
                }
            }
            11 -> {
                val snippet: ZV3ImageTextSnippetType38 = target as ZV3ImageTextSnippetType38
                val it: ZV3ImageTextSnippetType38.Interaction? = snippet.interaction
                if (it != null) it.onV3ImageTextSnippetType38RightIconClicked(snippet.currentData)
            }
            12 -> {
                val infoRail: InfoRailType4View = target as InfoRailType4View
                // Replays the click on the rail's action view, so that view's own listener does
                // the work.
                infoRail.actionView.callOnClick()
            }
            else -> {
                // Reached for every case number other than 0 to 12.
                val activity: TopUpWalletActivity = target as TopUpWalletActivity
                val viewModel: TopUpWalletViewModel = activity.viewModel
                // The submit state must already hold a value; a null value throws here.
                val state: SubmitButtonState = viewModel.submitButtonState.value!!
                when(state) {
                    // Adding or changing a payment method starts instrument loading, proceeding
                    // marks a source as selected, and any other state leaves the view model
                    // unchanged.
                    SubmitButtonState.ADD_PAYMENT_METHOD, SubmitButtonState.CHANGE_PAYMENT_METHOD -> viewModel.isLoadingInstrumentsSource.value = true
                    SubmitButtonState.PROCEED_TO_ADD_MONEY -> viewModel.isSourceSelectedSource.value = true
                    else -> {}
                }
            }
        }
    }
}
