/*
 * Shows a bottom-sheet prompt for picking or updating the user's location, built from a
 * LocationPromptInitModel read from saved state or arguments under the key "init_model".
 * onViewCreated draws one of two layouts. The horizontal one has a compact header and a single
 * button; the vertical one has a banner with primary and secondary buttons. It then fills an
 * optional snippet list and opens the sheet at its content height. Button and snippet clicks are
 * handled by onActionPerformed or the renderer interaction: they apply a location, pass the action
 * to searchListener, or dismiss. Closing the sheet may tag an address taken from the primary
 * button's deeplink, and the companion sends tracking events and builds row spacing.
 */
package com.zomato.library.locations.fragment

import android.content.DialogInterface
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.mlkit_vision_text_common.HandleLocationDefaults
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.bottomsheets.setupCrossButton
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.models.Response
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.network.AddressNetworkService
import com.zomato.library.locations.data.UpdateLocationClickActionData
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setPaddingByDimens
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.io.Serializable
import java.lang.ref.WeakReference

class UpdateLocationPromptFragment : BaseBottomSheetProviderFragment() {

    /**
     * The lateinit view fields are bound only in onViewCreated; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var titleText: ZTextView
    lateinit var subtitleText: ZTextView
    lateinit var primaryButton: ZButton
    lateinit var secondaryButton: ZButton
    lateinit var horizontalPrimaryButton: ZButton
    lateinit var constraintLayout: ConstraintLayout
    lateinit var itemsRecyclerView: RecyclerView
    lateinit var bannerImage: ZRoundedImageView
    lateinit var crossButton: ZIconFontTextView
    lateinit var crossButtonContainer: FrameLayout
    lateinit var horizontalHeader: LinearLayoutCompat
    lateinit var horizontalBannerImage: ZRoundedImageView
    lateinit var horizontalTitle: ZTextView
    lateinit var horizontalSubtitle: ZTextView
    /**
     * Set from outside the fragment; when it is null, "show_location_bottom_sheet" actions from
     * buttons and snippets do nothing.
     */
    var searchListener: LocationSearchActivity.SearchListener? = null
    /**
     * Kept on the fragment rather than the view, so a recreated view reuses the same adapter
     * instead of building a new one.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Also read by onDismiss and handleClickAction, so it must stay set after onViewCreated for
     * those to act on the shown model.
     */
    var initModel: LocationPromptInitModel? = null

    /**
     * Runs on back press or an outside tap; the cross button tracks its own "page_dismiss" and
     * closes via dismissAllowingStateLoss, which does not reach onCancel, so a dismissal is
     * tracked only once.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackEvent("page_dismiss", initModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no host activity there is nothing to theme the layout with, so no view is created.
        val context = activity
        if (context != null) {
            return View.inflate(
                AppThemeHelper.createThemedContext(R.style.AppTheme, context),
                R.layout.layout_update_location_prompt,
                container
            )
        }
        return null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //Code for tagging address
        val url = (initModel?.primaryButton?.clickAction?.actionData as? DeeplinkActionData)?.url
        val addressType = initModel?.type
        if (addressType.isNullOrBlank() || url.isNullOrBlank()) return
        // For example, a URL ending "?address_id=42" with type "work" sends tagAddress(versionMap,
        // "work", "42"); a missing or blank address_id returns before any request.
        val addressId = Uri.parse(url)
            .getQueryParameter("address_id")
            ?.takeIf { it.isNotBlank() } ?: return
        EditionServices.createService(AddressNetworkService::class.java)
            .tagAddress(NetworkUtils.getVersionMap(), addressType, addressId)
            // Tagging is fire-and-forget: the prompt closes whatever the answer.
            .enqueue(object : APICallback<Response>() {})
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the arguments, so onViewCreated finds the model, including the
        // button defaults it wrote, after recreation.
        initModel?.let { outState.putSerializable("init_model", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText = view.findViewById(R.id.title)
        subtitleText = view.findViewById(R.id.subtitle)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)
        constraintLayout = view.findViewById(R.id.constraint_layout)
        bannerImage = view.findViewById(R.id.bannerImage)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        horizontalHeader = view.findViewById(R.id.horizontalHeader)
        horizontalBannerImage = view.findViewById(R.id.horizontalBannerImage)
        horizontalTitle = view.findViewById(R.id.horizontalTitle)
        horizontalSubtitle = view.findViewById(R.id.horizontalSubtitle)
        horizontalPrimaryButton = view.findViewById(R.id.horizontalPrimaryButton)
        itemsRecyclerView = view.findViewById(R.id.itemsRecyclerView)

        // The checks keep the cross tap from tracking or dismissing once the fragment is detached
        // or its activity is finishing or destroyed.
        setupCrossButton(dialog, constraintLayout, crossButtonContainer, crossButton, null) {
            if (isAdded) {
                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                    trackEvent("page_dismiss", initModel)
                    dismissAllowingStateLoss()
                }
            }
        }

        // Saved state is checked first, so a restored fragment uses the model it saved rather than
        // the original arguments.
        val model = (savedInstanceState ?: arguments)?.getSerializable(
            "init_model"
        ) as? LocationPromptInitModel
        initModel = model
        // dismiss() only schedules the close, and the rest of this method still runs with a null
        // model; this is why the vertical branch reads the model through safe calls.
        if (model == null) {
            dismiss()
        }

        // Only the exact value "horizontal" selects this layout; any other value, or a null model,
        // takes the vertical branch.
        if (model != null && model.headerOrientation == "horizontal") {
            horizontalBannerImage.loadData(
                ZImageData.create(ImageData(model.image?.url ?: "", bgColor = ColorData("white"))),
                null
            )
            bannerImage.visibility = View.GONE

            horizontalTitle.setTextData(model.title)
            titleText.visibility = View.GONE

            horizontalSubtitle.setTextData(model.subtitle)
            subtitleText.visibility = View.GONE

            if (model.primaryButton != null) {
                horizontalPrimaryButton.visibility = View.VISIBLE
                // The defaults are written into the model itself, so they are saved with it, and
                // the "solid" check in the click listener below sees them.
                if (model.primaryButton?.type == null) {
                    model.primaryButton?.type = "solid"
                }
                if (model.primaryButton?.size == null) {
                    model.primaryButton?.size = "medium"
                }

                with(horizontalPrimaryButton) {
                    bindButtonData(model.primaryButton, R.dimen.size_4, true)
                    // Sets the text back as a plain String, dropping any spans that bindButtonData
                    // put on it.
                    text = text.toString()
                }
            } else {
                horizontalPrimaryButton.visibility = View.GONE
            }

            horizontalPrimaryButton.setOnClickListener {
                // A primary button with no type was just defaulted to "solid", so only an
                // explicitly non-solid type skips the "tap" event.
                if (model.primaryButton?.type == "solid") {
                    trackEvent(
                        "tap",
                        model
                    )
                }
                onActionPerformed(model.primaryButton?.clickAction, model)
            }

            primaryButton.visibility = View.GONE
            secondaryButton.visibility = View.GONE

            // Falls back to the surface-primary token when there is no context or the header
            // colour resolves to null.
            val backgroundColor = context?.let { safeContext ->
                safeContext.resolveColor(model.headerBgColor)
            } ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            // The header gets rounded corners and the larger base/extra padding only when the page
            // has its own background colour, so it stands out as a card; otherwise it is square
            // with femto padding.
            val radius = if(model.pageBgColor != null){
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
            }else{
                0F
            }
            setRoundedRectBackground(horizontalHeader, backgroundColor, radius)
            if(model.pageBgColor != null) {
                setPaddingByDimens(
                    horizontalHeader,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            }else{
                setPaddingByDimens(
                    horizontalHeader,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto
                )
            }

        } else {
            bannerImage.loadData(
                ZImageData.create(ImageData(model?.image?.url ?: "", bgColor = ColorData("white"))),
                null
            )

            titleText.setTextData(model?.title)
            subtitleText.setTextData(model?.subtitle)

            // Adds a gap between the two buttons: extra spacing when the secondary button is a
            // "text" type, base spacing for any other type or none.
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                secondaryButton.id, ConstraintSet.TOP, primaryButton.id, ConstraintSet.BOTTOM,
                ResourceUtils.getDimensionPixelSize(
                    when (initModel?.secondaryButton?.type) {
                        "text" -> R.dimen.sushi_spacing_extra
                        else -> R.dimen.sushi_spacing_base
                    }
                )
            )

            constraintSet.applyTo(constraintLayout)
            if (model?.primaryButton != null) {
                primaryButton.visibility = View.VISIBLE
                // The vertical layout defaults the primary button to "large", where the horizontal
                // header uses "medium".
                if (model.primaryButton?.type == null) {
                    model.primaryButton?.type = "solid"
                }
                if (model.primaryButton?.size == null) {
                    model.primaryButton?.size = "large"
                }

                with(primaryButton) {
                    bindButtonData(model.primaryButton, R.dimen.size_4, true)
                    text = text.toString()
                }
            } else {
                primaryButton.visibility = View.GONE
            }

            primaryButton.setOnClickListener {
                if (model?.primaryButton?.type == "solid") {
                    trackEvent(
                        "tap",
                        model
                    )
                }
                onActionPerformed(model?.primaryButton?.clickAction, model)
            }

            if (model?.secondaryButton != null) {
                secondaryButton.visibility = View.VISIBLE
                if (model.secondaryButton?.type == null) {
                    // An untyped secondary button defaults to "outline", so it reads as second to
                    // the solid primary.
                    model.secondaryButton?.type = "outline"
                }
                if (model.secondaryButton?.size == null) {
                    model.secondaryButton?.size = "large"
                }
                secondaryButton.setButtonData(model.secondaryButton)
            } else {
                secondaryButton.visibility = View.GONE
            }

            secondaryButton.setOnClickListener {
                // The secondary button never sends a "tap" event here; only the primary button's
                // solid case does.
                onActionPerformed(model?.secondaryButton?.clickAction, model)
            }

            horizontalHeader.visibility = View.GONE
        }

        // The page colour is applied to both the root layout and the list, so the rows sit on the
        // same background; white is the fallback.
        val bgColor = context?.let { safeContext ->
            safeContext.resolveColor(model?.pageBgColor)
        } ?: ResourceUtils.getColor(
            context, R.color.sushi_white
        )

        constraintLayout.setBackgroundColor(bgColor)
        itemsRecyclerView.setBackgroundColor(bgColor)

        val items: List<UniversalRvData>? = model?.items
        // An empty or null item list hides the RecyclerView entirely rather than showing an empty
        // area.
        if (items != null && items.isNotEmpty()) {
            itemsRecyclerView.visibility = View.VISIBLE
            var tempAdapter = adapter
            // The adapter is created only once; it, the layout manager and the item decoration are
            // attached once per list view, which keeps from stacking a second spacing decoration.
            if (tempAdapter == null) {
                tempAdapter = UniversalAdapter(getRendererList(requireActivity()))
            }
            if (itemsRecyclerView.adapter == null) {
                itemsRecyclerView.adapter = tempAdapter
                itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                itemsRecyclerView.addItemDecoration(SpacingItemDecoration(model?.let { LocationPromptSpacingProvider(it) }))
            }
            adapter = tempAdapter
            tempAdapter.setData(items)
        } else {
            itemsRecyclerView.visibility = View.GONE
        }
        // The cross is hidden only when a model exists and asks for it; with no model it stays
        // visible.
        crossButton.visibility = if (model != null && !model.shouldShowCross) View.GONE else View.VISIBLE
        // Posted so that it runs after layout, when view.height holds the measured content height
        // instead of 0.
        view.post {
            setupCustomHeightBottomSheet(view.height)
        }
        // Models that carry their own tracking list get the generic "impression" event; others
        // fall back to a prompt impression keyed by the model type.
        if (initModel?.trackingDataList != null) {
            trackEvent("impression", initModel)
        } else {
            ZConsumerTracker.trackPromptImpression(CollectionHelper.getNonNullString(initModel?.type))
        }
        // The impression action fires on every view creation, including after recreation. An
        // ApiCallActionData is sent as a network call; any other action goes to the registered
        // click handler, and only while a context exists.
        initModel?.impressionAction?.let {
            val actionData = it.actionData
            if (actionData is ApiCallActionData) {
                ApiRequestHelper.triggerNetworkCall(
                    "Edition",
                    actionData,
                    activityRef = WeakReference<Context>(activity),
                    context = context
                )
            } else {
                context?.let { safeContext ->
                    CommonsKitRegistry.getClickActionHandler("Edition")
                        ?.onClickAction(
                            it,
                            context = safeContext,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                }
            }
        }
    }

    /**
     * Checked in order: a location payload wins whatever the action type is, then the bottom-sheet
     * action type. Anything else, including a null action, reaches the dismiss branch. This branch
     * serves the primary button too, despite its flag's name.
     */
    private fun onActionPerformed(actionItemData: ActionItemData?, model: LocationPromptInitModel?) {
        val actionType = actionItemData?.actionType
        val actionData = actionItemData?.actionData
        when {
            actionData is UpdateLocationClickActionData -> {
                // A ready location is preferred; otherwise one is mapped from the address, and if
                // both are null nothing is applied.
                val location = actionData.zomatoLocation ?:
                    actionData.address?.let { ZomatoLocationDataMapper.fromUserAddress(it) }
                location?.let {
                    HandleLocationDefaults.handleLocation(LocationRepository, it, "", 12)
                }
            }
            "show_location_bottom_sheet" == actionType -> {
                searchListener?.actionPerformed(
                    actionItemData,
                    LocationSearchSource.LOCATION_UPDATION_PROMPT
                )
            }
            else -> {
                // dismissOnSecondaryActionClick defaults to true, so the sheet closes unless the
                // model turns this off.
                if (model?.dismissOnSecondaryActionClick == true) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Builds the snippet renderers for the item list, with an interaction that takes over two
     * click types and leaves every other click to the base behaviour.
     */
    private fun getRendererList(
        fragmentActivity: FragmentActivity
    ) = InteractionUtils.getSnippetRenderers(
        object : BaseCommonsSnippetInteraction(
            "Edition", fragmentActivity, "key_interaction_source_gps_prompt"
        ) {
            // Mirrors onActionPerformed, but unknown actions go to the base handler instead of
            // dismissing the sheet, and the "tap" event is sent for every click before dispatch.
            override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
                trackEvent("tap", data)
                val actionItemData = data.actionItemData
                val actionData = actionItemData?.actionData

                when {
                    actionData is UpdateLocationClickActionData -> {
                        val location = actionData.zomatoLocation
                            ?: actionData.address?.let {
                                ZomatoLocationDataMapper.fromUserAddress(it)
                            }
                        location?.let { HandleLocationDefaults.handleLocation(LocationRepository, it, "", 12) }
                    }
                    actionItemData?.actionType == "show_location_bottom_sheet" -> {
                        searchListener?.actionPerformed(
                            actionItemData,
                            LocationSearchSource.LOCATION_UPDATION_PROMPT
                        )
                    }
                    else -> super.onTextSnippetType10Clicked(data)
                }
            }

            // A null button or action gives an empty type, which falls through to the base
            // handler.
            override fun titleButtonClicked(data: TitleRvData) {
                val clickActionType =
                    data.buttonData?.clickAction?.actionType ?: ""
                if (clickActionType == "show_location_bottom_sheet") {
                    // Runs only while the fragment has an activity; the search screen is launched
                    // from that activity, with GPS detection on load.
                    this@UpdateLocationPromptFragment.activity?.apply {
                        trackEvent(
                            "tap",
                            data.buttonData as? UiTrackingData
                        )
                        ConsumerLocationSearchActivity.startForResult(
                            activity = this,
                            starterConfig = LocationSearchActivityStarterConfig(
                                locationSearchSource = LocationSearchSource.LOCATION_UPDATION_PROMPT,
                                shouldAutoDetectFromGpsOnLoad = true
                            ),
                            requestCode = 17011
                        )
                    }
                } else {
                    super.titleButtonClicked(data)
                }
            }
        }
    )

    /** Runs a button's click action the way the sheet's own buttons do (shared click listeners). */
    fun handleClickAction(actionItemData: ActionItemData?) = onActionPerformed(actionItemData, initModel)

    /** Closes the prompt; safe to call when it is already gone. */
    fun dismissPrompt() {
        // Checking isAdded avoids calling dismiss on a fragment that is not attached, and the
        // state-loss variant allows closing after state has been saved.
        if (isAdded) dismissAllowingStateLoss()
    }

    // Opens the sheet at the content's measured height, fully expanded, instead of the default
    // half-way peek.
    private fun setupCustomHeightBottomSheet(height: Int) {
        // Returns quietly when there is no dialog or the sheet container is absent.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // Setting the peek to the full content height and expanding means the whole prompt shows
        // at once.
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic
        fun trackEvent(eventType: String, trackingData: UiTrackingData?) {
            // Nothing is sent when the tracking data is null or no atomicProvider is registered.
            trackingData?.let {
                val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                // The extra variables are flags and session ids, taken at send time. For example,
                // with permission granted and location mode off, var1 is "1" and var2 is "0". var3
                // and var4 carry the tracking and location session ids.
                tracker?.trackByType(
                    it,
                    eventType,
                    mapOf(
                        Pair("var1", (if (LocationHelper.hasLocationPermission()) 1 else 0).toString()),
                        Pair("var2", (if (LocationHelper.isLocationModeOn()) 1 else 0).toString()),
                        Pair("var3", ZConsumerTracker.getTrackingSessionId()),
                        Pair("var4", CollectionHelper.getNonNullString(LocationSessionHandler.sessionId)),
                    )
                )
            }
        }

        /**
         * Spacing of one prompt row from dimension resources: top, bottom, both sides, and an extra
         * bottom gap after the text's baseline that adds to the bottom.
         */
        fun getSpacingConfiguration(
            topOffset: Int,
            bottomOffset: Int = R.dimen.dimen_0,
            sideMargins: Int = R.dimen.dimen_0,
            bottomSpacingAfterBaseline: Int = R.dimen.dimen_0
        ): SpacingConfiguration {
            return object : SpacingConfiguration {
                /**
                 * All arguments are dimension resource IDs, resolved on every call; the bottom is
                 * the sum of two offsets, so with bottomOffset and bottomSpacingAfterBaseline both
                 * set the row gets both gaps.
                 */
                override fun getBottomSpacing(): Int =
                    ResourceUtils.getDimensionPixelOffset(bottomOffset) + ResourceUtils.getDimensionPixelOffset(bottomSpacingAfterBaseline)

                override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelOffset(sideMargins)

                override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelOffset(sideMargins)

                override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelOffset(topOffset)
            }
        }

        /**
         * Only the sides vary; top and bottom always resolve dimen_0.
         */
        fun getSpacingConfiguration(
            spacingLeft: Int = R.dimen.dimen_0,
            spacingRight: Int = R.dimen.dimen_0
        ): SpacingConfiguration {
            return object : SpacingConfiguration {
                override fun getBottomSpacing(): Int {
                    return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                }

                override fun getLeftSpacing(): Int {
                    return ResourceUtils.getDimensionPixelOffset(spacingLeft)
                }

                override fun getRightSpacing(): Int {
                    return ResourceUtils.getDimensionPixelOffset(spacingRight)
                }

                override fun getTopSpacing(): Int {
                    return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                }
            }
        }
    }

    /**
     * Serializable so that it can travel in arguments and saved state. Its fields are vars because
     * onViewCreated writes button defaults into it, and through BaseTrackingData it is passed
     * straight to trackEvent.
     */
    class LocationPromptInitModel(
        var image: ImageData?,
        var primaryButton: ButtonData?,
        var secondaryButton: ButtonData?,
        var title: ZTextData,
        var subtitle: ZTextData,
        var type: String,
        var buttonOrientation: String?,
        var items: List<UniversalRvData>? = null,
        var dismissOnSecondaryActionClick: Boolean = true,
        var impressionAction: ActionItemData? = null,
        var headerOrientation: String,
        var headerBgColor: ColorData?,
        var pageBgColor: ColorData? = null,
        var shouldShowCross: Boolean = true
    ) : BaseTrackingData(), Serializable
}
