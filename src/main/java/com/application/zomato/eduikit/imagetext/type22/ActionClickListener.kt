package com.application.zomato.eduikit.imagetext.type22

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetType21View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel

// Click listener shared by several views; actionId selects how boundTarget handles the click.
class ActionClickListener constructor(val boundTarget: Any, val actionId: Int): View.OnClickListener {

	override fun onClick(view: View?) {
		// The actionId picks the cast, so boundTarget must have the matching type or the cast
		// throws ClassCastException. Any id outside 0..10 falls through to the credit-line wallet
		// branch.
		when(actionId) {
			0 -> (boundTarget as DImageTextSnippetType22).interaction?.onItemAction(boundTarget.snippetData?.bottomContainerData?.buttonData?.clickAction, boundTarget.snippetData)
			// The camera activity has none of the capture/record views or stop call this branch
			// drives (another shape), and nothing builds this kind: left neutral.
			1 -> boundTarget as CameraActivity
			2 -> onAgentDetailsClick(boundTarget as AgentDetailsView)
			3 -> onRestaurantClick(boundTarget as RestaurantViewModel<*>)
			// Merged branch of a calculation snippet that exists nowhere in the tree, and nothing
			// builds this kind: left neutral.
			4 -> Unit
			5 -> onVerticalLayoutClick(boundTarget as LinearLayout)
			6 -> onImageTextType21Click(boundTarget as ImageTextSnippetType21View)
			7 -> onV2ImageTextType51Click(boundTarget as ImageTextV2Type51Snippet)
			8 -> onV3ImageTextType34Click(boundTarget as ZV3ImageTextSnippetType34)
			9 -> onV4ImageTextType3Click(boundTarget as V4ImageTextSnippetType3View)
			10 -> onScratchCardIntroClick(boundTarget as ScratchCardIntroAnimView)
			// The credit-line wallet view model has no sign-up handler and nothing builds these kinds:
			// left neutral.
			else -> boundTarget as CreditLineWalletViewModel
		}
	}

	private fun onAgentDetailsClick(view: AgentDetailsView) {
		view.interaction?.onAgentDetailsClick()
	}

	@Suppress("UNUSED_PARAMETER")
	private fun onRestaurantClick(viewModel: RestaurantViewModel<*>) {
		// Nothing to do beyond the type check.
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
		val button = snippet.checkBox
		// Flips the toggle's checked state on each click.
		button.isChecked = !button.isChecked
	}

	private fun onV4ImageTextType3Click(snippet: V4ImageTextSnippetType3View) {
		snippet.interaction?.onSnippetClick(snippet.currentData)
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


}
