package com.application.zomato.eduikit.imagetext.type22

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.utils.ZMediaToaster
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.ui.atomiclib.init.getDrawable
import com.zomato.ui.atomiclib.init.getStringWithInt
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetType21View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import java.io.File

// Click listener shared by several views; actionId selects how boundTarget handles the click.
class ActionClickListener constructor(val boundTarget: Any, val actionId: Int): View.OnClickListener {

	override fun onClick(view: View?) {
		// The actionId picks the cast, so boundTarget must have the matching type or the cast
		// throws ClassCastException. Any id outside 0..10 falls through to the credit-line wallet
		// branch.
		when(actionId) {
			0 -> (boundTarget as DImageTextSnippetType22).interaction?.onItemAction(boundTarget.snippetData?.bottomContainerData?.buttonData?.clickAction, boundTarget.snippetData)
			1 -> onCameraCaptureClick(boundTarget as CameraActivity)
			2 -> onAgentDetailsClick(boundTarget as AgentDetailsView)
			3 -> onRestaurantClick(boundTarget as RestaurantViewModel<*>)
			4 -> onCalculationClick(boundTarget as CalculationSnippet)
			5 -> onVerticalLayoutClick(boundTarget as LinearLayout)
			6 -> onImageTextType21Click(boundTarget as ImageTextSnippetType21View)
			7 -> onV2ImageTextType51Click(boundTarget as ImageTextV2Type51Snippet)
			8 -> onV3ImageTextType34Click(boundTarget as ZV3ImageTextSnippetType34)
			9 -> onV4ImageTextType3Click(boundTarget as V4ImageTextSnippetType3View)
			10 -> onScratchCardIntroClick(boundTarget as ScratchCardIntroAnimView)
			else -> onCreditLineWalletSignUpClick(boundTarget as CreditLineWalletViewModel)
		}
	}

	private fun onCameraCaptureClick(activity: CameraActivity) {
		val viewModel = activity.viewModel ?: return
		// The capture button toggles. A click while recording only stops the recording and never
		// starts a new one.
		if (viewModel.isRecording) {
			activity.stopVideoRecording()
			return
		}
		// A null path list counts as zero captured items.
		val capturedCount = viewModel.selectedMediaPaths?.size ?: 0
		val currentViewModel = activity.viewModel
		// If there is no view model the limit defaults to 10, and the toast reports the same
		// default.
		if (capturedCount >= (currentViewModel?.maxCount ?: 10)) {
			ZMediaToaster.showToast(activity, getStringWithInt(R.string.limit_exceeded, currentViewModel?.displayMaxCount ?: 10))
			return
		}
		// Reading the lateinit communicator fails fast when the media kit isn't initialised.
		MediaKitInit.communicator
		try {
			// The video goes to the app's private files directory under a name from
			// MediaUtils.generateFileName.
			val file = File(activity.applicationContext.filesDir, MediaUtils.generateFileName("Video"))
			// Recording starts only when the result LiveData exists. The UI below switches to
			// recording mode either way.
			activity.viewModel?.recordingResultLiveData?.let { activity.cameraController?.startRecording(file, it) }
			activity.captureButton?.background = getDrawable(R.drawable.camera_button_stop)
			activity.switchCameraView?.visibility = View.GONE
			// Setting this flag sends the next click down the stop path above.
			activity.viewModel?.isRecording = true
			activity.doneButton?.isEnabled = false
			activity.galleryButton?.visibility = View.GONE
			activity.galleryButton?.isEnabled = false
			activity.recordingTimerView?.visibility = View.VISIBLE
			activity.captureHintView?.visibility = View.GONE
			// Reset before the timer runnable's first run so the elapsed count starts from this
			// value.
			activity.viewModel?.recordingTimeElapsed = -1
			activity.timerRunnable.run()
		} catch (e: Exception) {
			logException(activity.CameraStartRecordingException(e.message, e.cause))
		}
	}

	private fun onAgentDetailsClick(view: AgentDetailsView) {
		view.interaction?.onAgentDetailsClick()
	}

	@Suppress("UNUSED_PARAMETER")
	private fun onRestaurantClick(viewModel: RestaurantViewModel<*>) {
		// Nothing to do beyond the type check.
	}

	private fun onCalculationClick(snippet: CalculationSnippet) {
		snippet.interaction?.onCalculationItemClick(snippet.calculationData)
	}

	private fun onVerticalLayoutClick(verticalLayout: LinearLayout) {
		verticalLayout.performClick()
	}

	private fun onImageTextType21Click(snippet: ImageTextSnippetType21View) {
		snippet.interaction?.onImageTextType21Click(snippet.currentData)
	}

	private fun onV2ImageTextType51Click(snippet: ImageTextV2Type51Snippet) {
		// The button's action wins over the snippet's own action.
		snippet.interaction?.onActionItemClick(snippet.currentData?.button?.clickAction ?: snippet.currentData?.clickAction)
	}

	private fun onV3ImageTextType34Click(snippet: ZV3ImageTextSnippetType34) {
		val button = snippet.toggleButton
		// Flips the toggle's checked state on each click.
		button.isChecked = !button.isChecked
	}

	private fun onV4ImageTextType3Click(snippet: V4ImageTextSnippetType3View) {
		snippet.interaction?.onSnippetViewClicked(snippet.currentData?.clickAction)
		// The click is tracked only when v.a is non-null. The interaction callback runs
		// regardless.
		if (v.a != null) {
			UIKitDataTrackerProviderImpl.trackClick(snippet.currentData)
		}
	}

	private fun onScratchCardIntroClick(view: ScratchCardIntroAnimView) {
		// Both the view animation and the controller are stopped before hiding, so nothing keeps
		// animating the hidden view.
		view.clearAnimation()
		view.animationController.cancel()
		view.visibility = View.GONE
	}

	private fun onCreditLineWalletSignUpClick(viewModel: CreditLineWalletViewModel) {
		viewModel.onSignUpClicked()
	}

}
