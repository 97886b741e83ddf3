/*
 * Shows a promo offer wall. It loads its rows through a view model, lists them in a RecyclerView,
 * and lets the user type a code or tap a voucher to apply it through CommonPromoHelper. The chosen
 * promo goes back to the host activity as its result. The data chain is built lazily on first use:
 * fetcher, then repository, then view model. onViewBound wires the views, starts the fetch and
 * observes the view model and helper streams. Snippet taps reach the helper or the view model
 * through one interaction object. The helper's results then drive the search field, single-row
 * refreshes and finishing the activity. bindings and clickEnabled are shared by all observers.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.railsnippet.type2.SnippetClickListener
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.search.data.AccordionSnippetActionData
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.cartkit.databinding.CartLayoutBinding
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentDetails
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallHeaderData
import com.zomato.cartkit.genericOfferWall.network.DiningOfferWallApi
import com.zomato.cartkit.genericOfferWall.network.DiningOfferWallApiImpl
import com.zomato.cartkit.genericOfferWall.network.DiningOfferWallService
import com.zomato.cartkit.genericOfferWall.repo.DiningOfferWallRepository
import com.zomato.cartkit.genericOfferWall.repo.DiningOfferWallRepositoryImpl
import com.zomato.cartkit.genericOfferWall.viewmodel.GenericOfferWallViewModel
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherSnippetData
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSelectionChanged
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3VR
import com.zomato.ui.lib.utils.InteractionUtils
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Doubles as its own CoroutineScope, so launch calls inside it run on fragmentContext rather than
 * on a lifecycle-owned scope.
 */
class GenericOfferWallFragment :
    LazyStubFragment(),
    CoroutineScope {
    /**
     * Created once per fragment instance. Because of the SupervisorJob, one failing child
     * coroutine does not cancel the others launched on this scope.
     */
    private val fragmentContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    override fun createBinding(view: View): CartLayoutBinding = CartLayoutBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.fragment_generic_offer_wall_sdk

    /**
     * Order matters here: bindings and promoInitModel are set before anything reads them, the list
     * is configured before rows arrive, and the fetch is started before the observers are
     * attached.
     */
    override fun onViewBound(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Stops all setup if the stub has not produced a binding. Every observer below reads the
        // lateinit bindings, so it must be assigned first.
        val binding = getBinding<CartLayoutBinding>() ?: return
        bindings = binding // Store the binding instance
        // The cast yields null when the argument is missing or has another type. The same value is
        // handed to commonPromoHelper, so both work from one init model.
        promoInitModel =
            arguments?.getSerializable("dining_promo_init_model") as? GenericPromoInitModel
        commonPromoHelper.promoInitModel = promoInitModel
        bindings.appBar.addOnOffsetChangedListener(toolbarListener)
        bindings.promoEditText.setLeftIconVisibilty(false)
        bindings.promoEditText.setSubtextViewVisibility(false)
        bindings.promoEditText.setRightButtonSize(
            2,
        )
        bindings.promoEditText.setRightButtonColor(false)
        bindings.promoEditText.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
        )
        bindings.promoEditText.setOnRightActionClickListener(
            SnippetClickListener(this, 3),
        )
        bindings.promoEditText.setOnEditorActionListener(
            EditorActionListener(this, 0),
        )
        // Called on the Kotlin base: through the Java subclasses kotlinc does not see this member.
        (bindings.promoEditText as ZEditTextFinal).setTextWatcher(
            SearchTextWatcher(this),
        )
        // Attaches universalAdapter, a layout manager and decorations before any item list is
        // posted to the adapter.
        renderPlayableSnippets(bindings.recyclerView)
        // Stays empty when promoInitModel is null, so the page is still fetched, just with no
        // payment, service or body fields.
        val params = HashMap<String, Any?>()
        if (promoInitModel != null) {
            // Only the two payment method fields are copied into a fresh PaymentDetails. Any other
            // fields of the incoming payment details are not sent.
            val paymentDetails =
                PaymentDetails(
                    promoInitModel?.paymentDetails?.paymentMethodType,
                    promoInitModel?.paymentDetails?.paymentMethodTypeForPromo,
                )
            val map = HashMap<String, Any?>()
            map["payment_details"] = paymentDetails
            map["service_type"] = promoInitModel?.serviceType
            map["post_body"] = promoInitModel?.postBody
            params.putAll(map)
        }
        // Shows the shimmer straight away. It stays up until loadingState emits false, which calls
        // setLoading(false).
        setLoading(true)
        // This is the first read of viewModel, so it builds the lazy fetcher, repo and view model
        // chain at this point.
        viewModel.fetchDiningOfferWallPage(params)
        // Each emission replaces the whole adapter list rather than merging with the rows already
        // shown.
        viewModel.itemsData.observeWithOwner(
            viewLifecycleOwner,
            Observer { offerWallItemDataList: List<UniversalRvData> ->
                universalAdapter.setItems(
                    offerWallItemDataList,
                )
            },
        )
        // A null header hides the whole toolbar. A non-null one shows it, binds title and subtitle
        // as markdown, and routes the close icon to the host listener. When no host implements
        // OfferWallListener, the close tap does nothing.
        viewModel.headerData.observeWithOwner(
            viewLifecycleOwner,
            Observer { diningOfferWallHeaderData: DiningOfferWallHeaderData? ->
                if (diningOfferWallHeaderData != null) {
                    bindings.toolbar.visibility = View.VISIBLE
                    // The header title is written into the view named footerText, and the subtitle
                    // into subtitleText below.
                    ViewUtils.bindMarkdownTextWithDefaults(
                        bindings.footerText,
                        ZTextData.build(
                            25,
                            diningOfferWallHeaderData.titleData,
                        ),
                    )
                    ViewUtils.bindMarkdownTextWithDefaults(
                        bindings.subtitleText,
                        ZTextData.build(
                            22,
                            diningOfferWallHeaderData.subtitleData,
                        ),
                    )
                    bindings.closeIcon.setOnClickListener {
                        listener?.onCloseClicked()
                    }
                } else {
                    bindings.toolbar.visibility = View.GONE
                }
            },
        )

        // Uses bgColor when it resolves to a colour. If it does not resolve, or there is no
        // context, the secondary background token is used instead. A null config leaves the
        // background unchanged.
        viewModel.pageConfig.observeWithOwner(
            viewLifecycleOwner,
            Observer { uiConfig ->
                uiConfig?.let {
                    bindings.contentLayout.setBackgroundColor(
                        context?.let { ctx ->
                            ViewUtils.resolveColor(
                                ctx,
                                it.bgColor,
                            ) ?: ViewUtils.resolveColorToken(
                                ctx,
                                ColorToken.COLOR_BACKGROUND_SECONDARY
                            )
                        } ?: ViewUtils.resolveColorToken(
                            context,
                            ColorToken.COLOR_BACKGROUND_SECONDARY
                        )
                    )
                }
            },
        )

        viewModel.loadingState.observeWithOwner(
            viewLifecycleOwner,
            Observer { isLoading: Boolean ->
                setLoading(isLoading)
            },
        )
        // Maps null and true to true and only false to false. The result becomes the clickEnabled
        // flag passed to every resolveClickAction call.
        viewModel.shouldFetchPromo.observeWithOwner(
            viewLifecycleOwner,
            Observer { shouldRefresh ->
                clickEnabled = shouldRefresh != false
            },
        )

        // Every overlay is shown. Only overlayType 1 also empties the adapter, so the overlay is
        // not drawn over stale rows.
        viewModel.overlayEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer { nitroOverlayData: NitroOverlayData ->
                bindings.nitroOverlay.setItem(nitroOverlayData)
                if (nitroOverlayData.overlayType == 1) {
                    universalAdapter.clearItems()
                }
            },
        )
        // Redraws only the row the "know more" tap posted. The row is found by equality in the
        // current item list, and indexOf gives -1 when it is absent.
        viewModel.footerData.observeWithOwner(
            viewLifecycleOwner,
            Observer { offerWallItemData: UniversalRvData? ->
                if (offerWallItemData != null) {
                    val index = universalAdapter.items.indexOf(offerWallItemData)
                    universalAdapter.notifyItemChanged(index)
                }
            },
        )
        // A pair with both parts null counts the same as no data and hides the search area. For
        // example, Pair("hint", null) shows the container and the field with that hint, and the
        // right action text is null.
        viewModel.searchBarData.observeWithOwner(
            viewLifecycleOwner,
            Observer { textData: Pair<String?, ButtonData?>? ->
                val textDataVal =
                    if (textData != null && !(textData.first == null && textData.second == null)) {
                        textData
                    } else {
                        null
                    }
                if (textDataVal != null) {
                    bindings.collapsingToolbar.visibility = View.VISIBLE
                    bindings.container.visibility = View.VISIBLE
                    ViewUtils.setRoundedStrokedBackgroundDefault(
                        bindings.container,
                        ViewUtils.resolveColorToken(
                            context,
                            ColorToken.COLOR_SURFACE_SECONDARY,
                        ),
                        resources.getDimension(R.dimen.sushi_spacing_base),
                        ViewUtils.resolveColorToken(
                            context,
                            ColorToken.COLOR_BORDER_INTENSE,
                        ),
                        resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                    )
                    // The field is shown only when there is a hint, while the container stays
                    // visible for the button text alone.
                    if (textDataVal.first != null) {
                        bindings.promoEditText.visibility = View.VISIBLE
                        bindings.promoEditText.setEditTextHint(textDataVal.first)
                    } else {
                        bindings.promoEditText.visibility = View.GONE
                    }
                    bindings.promoEditText.setRightActionText(textDataVal.second?.text)
                } else {
                    bindings.collapsingToolbar.visibility = View.GONE
                    bindings.container.visibility = View.GONE
                }
            },
        )
        // Starts the handshake only for a non-empty paymentSdkData while the fragment still has a
        // context. Otherwise the request is dropped.
        commonPromoHelper.paymentHandshakeRequest.observeWithOwner(
            viewLifecycleOwner,
            Observer { request: TriggerPaymentHandshakeFlowRequest ->
                if (!TextUtils.isEmpty(request.paymentSdkData)) {
                    context?.let {
                        commonPromoHelper.startPaymentHandshake(it, request)
                    }
                }
            },
        )
        // Because of the outer emptiness check, only a non-empty message gets past it. That
        // message is shown in titleText. Null or empty emissions change nothing here, and
        // hideEditTextError is the call that hides the text.
        commonPromoHelper.errorMessage.observeWithOwner(
            viewLifecycleOwner,
            Observer { errorMessage ->
                if (!TextUtils.isEmpty(errorMessage)) {
                    if (errorMessage.isNullOrEmpty()) {
                        hideEditTextError()
                    } else {
                        bindings.titleText.visibility = View.VISIBLE
                        bindings.titleText.text = errorMessage
                    }
                }
            },
        )
        // Finds the adapter row whose voucher code equals the applied code. Later matches
        // overwrite earlier ones, so the last match wins. Rows that are not VoucherSnippetData
        // compare as null, so a null code also matches them. If no row matches, selectedIndex
        // stays -1.
        commonPromoHelper.applyPromoResult.observeWithOwner(
            viewLifecycleOwner,
            Observer { onApplyResponseData: Pair<Boolean, String?> ->
                val success = onApplyResponseData.first
                val voucherCode = onApplyResponseData.second
                var selectedIndex = -1
                for (widx in universalAdapter.items.withIndex()) {
                    val data =
                        if (widx.value is VoucherSnippetData) {
                            (widx.value as VoucherSnippetData).voucher?.voucherCode
                        } else {
                            null
                        }
                    if (data == voucherCode) {
                        selectedIndex = widx.index
                    }
                }
                // Passes a PromoSelectionChanged payload so the bound row can update its selection
                // state in place instead of fully rebinding.
                universalAdapter.notifyItemChanged(selectedIndex, PromoSelectionChanged(success))
            },
        )
        // A null value counts as not loading. While loading, the loader replaces the right button
        // and icon. Afterwards the field is reset to one line with an upper-cased "apply" action
        // in blue.
        commonPromoHelper.applyPromoLoading.observeWithOwner(
            viewLifecycleOwner,
            Observer { loading: Boolean? ->
                if (loading ?: false) {
                    bindings.promoEditText.viewHolder.rightActionButton.visibility = View.GONE
                    bindings.promoEditText.viewHolder.rightIcon.visibility =
                        View.GONE
                    bindings.promoEditText.viewHolder.loader.visibility = View.VISIBLE
                } else {
                    bindings.promoEditText.setMaxLines(1)
                    val ctaText = ResourceUtils.getString(R.string.apply).uppercase(Locale.getDefault())
                    bindings.promoEditText.setRightAction(
                        ResourceUtils.getColorCompat(
                            bindings.promoEditText.getContext(),
                            R.color.sushi_blue_500,
                        ),
                        ctaText,
                    )
                    bindings.promoEditText.viewHolder.loader.visibility = View.GONE
                    // The right icon comes back only when rightActionMode is not 0 and the field
                    // holds text. If the field is empty, the icon stays as it was.
                    if (bindings.promoEditText.rightActionMode != 0 &&
                        !TextUtils.isEmpty(
                            bindings.promoEditText.text,
                        )
                    ) {
                        bindings.promoEditText.viewHolder.rightIcon.visibility =
                            View.VISIBLE
                    }
                }
            },
        )

        // A non-null selection ends the flow. It hides the keyboard, returns the model under
        // "selected_promo_init_model" with RESULT_OK, and finishes the host activity.
        commonPromoHelper.selectedPromoModel.observeWithOwner(
            viewLifecycleOwner,
            Observer { selectedPromoInitModel: CommonSelectedPromoModel? ->
                if (selectedPromoInitModel != null) {
                    ActivityUtils.hideKeyboardFromActivity(activity)
                    val intent = Intent()
                    intent.putExtra("selected_promo_init_model", selectedPromoInitModel)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            },
        )
        commonPromoHelper.clickActionData.observeWithOwner(
            viewLifecycleOwner,
            Observer { actionItemData: ActionItemData? ->
                actionItemData?.let {
                    // A null clickEnabled is read as true, just as in the interaction object's
                    // resolveClickAction.
                    commonPromoHelper.resolveClickAction(context, it, clickEnabled ?: true, false, "")
                }
            },
        )

        // The empty handler swallows any exception from the loop. The loop runs on the fragment's
        // own scope and stops only when refreshChannel is closed or this scope is cancelled.
        launch(CoroutineExceptionHandler { _, _ -> }) {
            for (actionData in viewModel.refreshChannel) {
                // Each accordion action emitted by handleAccordionSnippetType7Tap is applied to
                // the adapter here, on the main dispatcher.
                AccordionSnippetActionData.updateSnippets(
                    actionData,
                    universalAdapter,
                )
            }
        }
    }

    /**
     * Read from the arguments in onViewBound. It stays null when the fragment was created without
     * an init model.
     */
    private var promoInitModel: GenericPromoInitModel? = null

    /**
     * Needs bindings to be assigned, so it is only valid after onViewBound has run.
     */
    fun hideEditTextError() {
        bindings.titleText.visibility = View.GONE
    }

    private val toolbarListener = AppBarOffsetListener(this)
    /**
     * Nullable, and starts as true. It is updated from shouldFetchPromo, and every reader treats
     * null as true.
     */
    internal var clickEnabled: Boolean? = true

    /**
     * Set in onViewBound from the stub binding. Reading it earlier throws, since it is lateinit.
     */
    lateinit var bindings: CartLayoutBinding
    /**
     * Toggles between the shimmer and the list. The shimmer animation is started or stopped
     * together with its visibility.
     */
    private fun setLoading(value: Boolean) {
        if (value) {
            bindings.recyclerView.visibility = View.GONE
            bindings.shimmerView.visibility = View.VISIBLE
            bindings.shimmerView.startShimmer()
        } else {
            bindings.recyclerView.visibility = View.VISIBLE
            bindings.shimmerView.stopShimmer()
            bindings.shimmerView.visibility = View.GONE
        }
    }

    /**
     * Built on first access, which happens when viewModel is first created.
     */
    private val fetcher: DiningOfferWallApi by lazy {
        // Fails early when the commons communicator has not been initialised
        CommunicatorHolder.communicator
        DiningOfferWallApiImpl(
            RetrofitHelper.createService(
                DiningOfferWallService::class.java,
                "Edition",
            ),
        )
    }
    /**
     * Wraps the fetcher. The view model receives the repository through its factory, not the
     * fetcher directly.
     */
    private val repo: DiningOfferWallRepository by lazy {
        DiningOfferWallRepositoryImpl(fetcher)
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...). The factory passes it the
     * lazily built repository.
     */
    internal val viewModel: GenericOfferWallViewModel by lazy {
        val factory =
            GenericOfferWallViewModel.GenericOfferWallViewModelFactory(repo)
        ViewModelProvider(this, factory)[GenericOfferWallViewModel::class.java]
    }

    /**
     * A plain object created once per fragment instance. All promo apply, handshake, error and
     * selection streams observed above come from it.
     */
    internal val commonPromoHelper: CommonPromoHelper by lazy {
        CommonPromoHelper()
    }

    /**
     * Calls requireActivity() when first created, so the fragment must be attached by the time
     * universalAdapter is first read.
     */
    private val snippetInteraction by lazy {
        // Fails early when the commons communicator has not been initialised
        CommunicatorHolder.communicator
        object : BaseCommonsSnippetInteraction(
            "Edition",
            requireActivity(),
            "key_interaction_source_dining_offer_wall_flow",
        ) {
            /**
             * These overrides, down to onVolumeChanged, are Media3 player callbacks with empty
             * bodies. Player events reported to this interaction object cause no action here.
             */
            override fun onAudioAttributesChanged(attributes: AudioAttributes) {
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
            }

            override fun onCues(cueGroup: CueGroup) {
            }

            @Deprecated("Deprecated in Java")
            override fun onCues(cues: MutableList<Cue>) {
            }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            }

            override fun onEvents(player: Player, events: Player.Events) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onMetadata(metadata: Metadata) {
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            }

            override fun onPlayerError(error: PlaybackException) {
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
            }

            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            @Deprecated("Deprecated in Java")
            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            }

            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            /**
             * Posts the tapped row to footerData. The footerData observer then looks up that row
             * and redraws it.
             */
            override fun onKnowMoreClicked(
                item: VoucherSnippetData?,
                universalData: UniversalRvData?,
            ) {
                universalData?.let { viewModel.footerData.postValue(it) }
            }

            /**
             * Passes only the voucher code to the helper. A null voucher or null data passes a
             * null code.
             */
            override fun onApplyPromoClicked(data: VoucherSnippetData?) {
                commonPromoHelper.applyPromo(data?.voucher?.voucherCode)
            }

            /**
             * Emits the tapped accordion on refreshChannel in the view model's scope. The loop
             * launched in onViewBound consumes it and updates the adapter.
             */
            override fun handleAccordionSnippetType7Tap(item: AccordionSnippetDataType7) {
                AccordionSnippetActionData.emitOnChannel(
                    item,
                    viewModel.viewModelScope,
                    viewModel.refreshChannel,
                )
            }

            /**
             * Uses the fragment's context, since this would refer to the anonymous interaction
             * object. The current clickEnabled is read at tap time.
             */
            override fun resolveClickAction(
                data: VoucherSnippetData?,
                actionItemData: ActionItemData,
            ) {
                commonPromoHelper.resolveClickAction(
                    this@GenericOfferWallFragment.context,
                    actionItemData,
                    clickEnabled ?: true,
                    false,
                    "",
                )
            }
        }
    }

    /**
     * Renderers come from the shared interaction plus a PromoSnippetType3VR that reports to the
     * same interaction object.
     */
    internal val universalAdapter: UniversalAdapter by lazy {
        object :
            UniversalAdapter(
                InteractionUtils.buildRendererList(
                    snippetInteraction,
                    listOf(
                        PromoSnippetType3VR(snippetInteraction),
                    ),
                ),
            ) {}
    }

    /**
     * Sets up the list, so it must run before rows are posted to universalAdapter.
     */
    private fun renderPlayableSnippets(recyclerView: ZTouchInterceptRecyclerView) {
        recyclerView.adapter = universalAdapter
        recyclerView.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                recyclerView.context,
                spanLayoutConfigProvider = OfferWallItemProvider(this),
            )
        val itemAnimator =
            DefaultItemAnimator()
        // With change animations off, notifyItemChanged updates rows in place without a crossfade,
        // including the payload update after a promo is applied.
        itemAnimator.supportsChangeAnimations = false
        recyclerView.itemAnimator = itemAnimator
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                CommonsHomeSpacingConfigurationProvider(adapter = universalAdapter),
            ),
        )
        // A second decoration layered over the spacing one, using the secondary background colour
        // as its accent.
        recyclerView.addItemDecoration(
            SnippetHelper(
                OfferWallDecorationProvider(this, recyclerView),
                accentColor = ViewUtils.resolveColorToken(
                    recyclerView.context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY,
                ),
                context = recyclerView.context,
            ),
        )
    }

    /**
     * Implemented by the parent fragment or the activity. Its onCloseClicked runs when the header
     * close icon is tapped.
     */
    interface OfferWallListener {
        fun onCloseClicked()
    }

    /**
     * Returns the same Main plus SupervisorJob context on every access, so all launches on this
     * scope share one job.
     */
    override val coroutineContext: CoroutineContext
        get() = fragmentContext

    companion object {
        // The page reads its init model from its arguments; null opens it with empty params.
        @JvmStatic
        fun newInstance(promoInitModel: GenericPromoInitModel?): GenericOfferWallFragment =
            GenericOfferWallFragment().apply {
                arguments = Bundle().apply { putSerializable("dining_promo_init_model", promoInitModel) }
            }
    }

    /**
     * Results for request code 980 go to commonPromoHelper. All other request codes fall through
     * to the default handling.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (requestCode == 980) {
            commonPromoHelper.handleActivityResult(
                ActivityResultData(
                    requestCode,
                    resultCode,
                    data,
                ),
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal var listener: OfferWallListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-null parent fragment is the only candidate. If the parent does not implement
        // OfferWallListener, listener is null even when the activity implements it. Without a
        // parent fragment, the context is tried instead.
        listener = (parentFragment ?: context) as? OfferWallListener
    }
}
