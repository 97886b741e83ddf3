/*
 * Hosts the gift card claim form: two rows of numeric input cells whose joined texts make the code
 * and the pin, with a claim button, error text and surrounding views. onAttach requires the host
 * activity to be a FragmentListener. onViewBound looks up the views, reads the init model and
 * service type from the arguments, and hooks the view model's live data to observers that are
 * handed this fragment. The many alias properties exist so those observers can build and read the
 * form by their own names. Bus listeners are registered and unregistered in matching lifecycle
 * pairs, and a keyboard callback scrolls the form while the keyboard is open.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.ActivityCallback
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver2
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.AddressCommandObserver
import com.zomato.library.locations.address.v2.views.AddressSearchObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feedback.FeedbackEventObserver2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.ZTextSnippetType14
import com.zomato.walletkit.databinding.LayoutGiftCardAdditionFragmentBinding
import com.zomato.walletkit.giftCard.GiftCardBusEvents
import com.zomato.walletkit.giftCard.GiftCardEventKeys
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVM
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVMImpl
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.wallet.utils.resolveAction
import java.io.Serializable

class GiftCardClaimFragment : LazyStubFragment() {
    var listener: FragmentListener? = null
    var overlay:BaseNitroOverlay<NitroOverlayData>? = null
    var claimButton: ZButton? = null
    var errorView: ZTextView? = null
    var sheetTitle: ZTextView? = null
    var sheetInputContainer: LinearLayout? = null
    var maskIcon: ZIconFontTextView? = null
    var infoView: ZTextSnippetType14? = null
    var pinInputContainer: LinearLayout? = null
    var pinInputTitle: ZTextView? = null
    var sheetInputTitle: ZTextView? = null
    val firstInputFields = mutableListOf<ZTextInputField>()
    val secondInputFields = mutableListOf<ZTextInputField>()
    var initModel : InitModel? = null
    var bottomText: ZTextView? = null
    var firstInputLength: Int = 0
    var secondInputLength: Int = 0
    var bottomContainer: LinearLayout? = null
    var imageView: ZRoundedImageView? = null
    var dataContainer: FrameLayout? = null
    var remainingCount: Int = 0
    var pendingCount: Int = 0
    var serviceType: String? = null
    /**
     * True while the data container is scrolled up by the image's height for the open keyboard; it
     * keeps the scroll from being applied twice.
     */
    var isScrolled = false

    // Set while the form itself rewrites a cell, so the cell watchers leave focus alone.
    var isClaiming = false
    var isTogglingPasswordVisibility = false
    // The cells start masked.
    var isPasswordHidden = true
    /**
     * Builds a new list on each read, code cells first, then pin cells.
     */
    val inputFields: List<ZTextInputField>
        get() = firstInputFields + secondInputFields
    val passwordToggleIcon: ZIconFontTextView?
        get() = maskIcon
    // The claim call is keyed by the page's service type.
    val requestKey: String?
        get() = serviceType

    /** The code first and the pin second. */
    fun getCodeAndPin(): Pair<String, String> = getInputTexts()

    /**
     * Valid only when both joined texts are non-blank and each has exactly its row's expected
     * length. Example: a code row length of 4 with cells "1","2","3","" gives "123", length 3, so
     * the form is invalid. While a length is still 0, that row can never be valid, because
     * non-blank text is at least one character long.
     */
    val isFormValid: Boolean
        get() {
            val (first, second) = getInputTexts()
            return first.isNotBlank() && first.isNotEmpty() &&
                    second.isNotBlank() && second.isNotEmpty() &&
                    first.length == firstInputLength &&
                    second.length == secondInputLength
        }

    // The names the claim response observer (FeedbackEventObserver2, type 1) builds the form by:
    // the code row's cells, container and length, the pin row's, and the views around them.
    val loadingView: View?
        get() = overlay
    val headerImage: ZRoundedImageView?
        get() = imageView
    val infoSnippet: ZTextSnippetType14?
        get() = infoView
    val iconView: ZIconFontTextView?
        get() = maskIcon
    val fieldViews: MutableList<ZTextInputField>
        get() = firstInputFields
    val pinFieldViews: MutableList<ZTextInputField>
        get() = secondInputFields
    val fieldContainer: LinearLayout?
        get() = sheetInputContainer
    val pinContainer: LinearLayout?
        get() = pinInputContainer
    /**
     * Writes straight through to firstInputLength, so setting it changes what isFormValid expects.
     */
    var fieldCount: Int
        get() = firstInputLength
        set(value) { firstInputLength = value }
    var pinFieldCount: Int
        get() = secondInputLength
        set(value) { secondInputLength = value }
    val footerView: LinearLayout?
        get() = bottomContainer
    val actionButton: ZButton?
        get() = claimButton
    val expandedTitle: ZTextView?
        get() = sheetTitle
    val fieldTitle: ZTextView?
        get() = sheetInputTitle
    val pinTitle: ZTextView?
        get() = pinInputTitle
    val bottomTextView: ZTextView?
        get() = bottomText
    // One cell width for both rows, set from the code row's cell count.
    var fieldWidth: Int = 0
    // The next character of the prefilled code to put in a cell.
    var textIndex: Int = 0
    // A blocker's click action resolves under the page's service type.
    val blockerSource: String?
        get() = serviceType

    fun isFormComplete(): Boolean = isFormValid

    fun createFieldView(index: Int, width: Int, initialText: Char?): ZTextInputField? =
        createInputField(index, width, initialText)

    fun createSeparatorView(): View = createDividerView()

    /**
     * Builds the thin white bar placed between cells. requireContext throws if the fragment is not
     * attached, so it must only be called while the fragment is attached.
     */
    fun createDividerView(): View {
        val context = requireContext()
        val width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_7)
        val height = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(resources.getColor(R.color.sushi_color_white))
            // The separator keeps these margins around it (dimension resources).
            ViewUtils2.setMarginsRes(
                this,
                R.dimen.sushi_spacing_nano,
                R.dimen.size14,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_macro
            )
        }
    }

    /**
     * A cell whose inputText is null counts as empty, so it shortens the joined text instead of
     * failing.
     */
    fun getInputTexts(): Pair<String, String> {
        val firstText = firstInputFields.joinToString("") {it.inputText ?: ""}
        val secondText = secondInputFields.joinToString("") {it.inputText ?: ""}
        return firstText to secondText
    }

    /**
     * Created on first read, which happens in onViewBound; it is scoped to this fragment through a
     * factory that is given the fragment itself.
     */
    val viewModel: GiftCardBalanceVM by lazy {
        ViewModelProvider(
            this,
            GiftCardBalanceVMFactory(this)
        ).get<GiftCardBalanceVMImpl>(
            GiftCardBalanceVMImpl::class.java
        )
    }

    var isEnabled = true

    /**
     * onAttach refuses any host activity that does not implement this.
     */
    interface FragmentListener {
        fun onTextDataReceived(textData: TextData)

        // The claim response's header title, shown by the host like any other text it is sent
        fun setHeaderTitle(title: TextData?) { title?.let { onTextDataReceived(it) } }
    }

    /**
     * Returns null, and adds nothing, when the fragment has no view yet, because the context is
     * taken from view. The cell's view id is set to its index, it takes numbers only, and the
     * autofill hint is applied only on API 26 and above, where setAutofillHints exists.
     */
    fun createInputField(index: Int, width:Int, initialText: Char?): ZTextInputField? {
        val zTextInputField = view?.context?.let {
            ZTextInputField(it)

        }?.apply {
            setEditable(true)
            setMaxLines(1)
            id = index
            zTextViewType = 22
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setEditTextColor(ColorTokenResolver.resolveColor(this@GiftCardClaimFragment.context, ColorToken.COLOR_TEXT_TERTIARY))
            setInputType(android.text.InputType.TYPE_CLASS_NUMBER)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                setAutofillHints(View.AUTOFILL_HINT_USERNAME)
            }
            editText?.gravity = Gravity.CENTER
            // A prefilled character is shown in the cell as it is created.
            initialText?.let { text ->
                editText?.setText(text.toString())
            }
            setOnClickListener {
                requestFocus()
            }
        }
        // Each cell gets the caller's width and wraps its height; with a null field nothing is
        // set.
        zTextInputField?.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return zTextInputField
    }

    override fun createBinding(inflatedView: View): ViewBinding =
        LayoutGiftCardAdditionFragmentBinding.bind(inflatedView)

    override fun getLayoutResId() = R.layout.layout_gift_card_addition_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs first, before any view lookup or observer setup below.
        onViewCreated(view, savedInstanceState)
        overlay = view.findViewById(R.id.overlay)
        claimButton = view.findViewById(R.id.button)
        errorView = view.findViewById(R.id.errorContainer)
        sheetTitle = view.findViewById(R.id.expandedSheetTitle)
        sheetInputContainer = view.findViewById(R.id.expandedSheetInputContainer)
        maskIcon = view.findViewById(R.id.maskIcon)
        pinInputContainer = view.findViewById(R.id.pinInputContainer)
        pinInputTitle = view.findViewById(R.id.pinInputTitle)
        sheetInputTitle = view.findViewById(R.id.sheetInputTitle)
        bottomText = view.findViewById(R.id.bottom_text)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        imageView = view.findViewById(R.id.image)
        dataContainer = view.findViewById(R.id.data_container)
        infoView = view.findViewById(R.id.info_view)
        // Both arguments are optional: a missing or non-InitModel "init_model" leaves initModel
        // null, and a missing "x-service-type" leaves serviceType null.
        initModel = arguments?.getSerializable("init_model") as? InitModel
        serviceType = arguments?.getString("x-service-type")

        viewModel.getClaimResponseLiveData().observeWithOwner(viewLifecycleOwner, FeedbackEventObserver2(this, 1))

        viewModel.getToastLiveData().observeWithOwner(viewLifecycleOwner, AddressSearchObserver(this, 2))

        // Only ActionItemData values are acted on; anything else posted here is ignored. The
        // action resolves only while the fragment is added and its activity is neither finishing
        // nor destroyed.
        viewModel.getLoaderLiveData().observeWithOwner(viewLifecycleOwner) {
            (it as? ActionItemData)?.let { actionData ->
                val currentActivity = (if (isAdded) this@GiftCardClaimFragment else null)?.activity
                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                    currentActivity.resolveAction(
                        actionData,
                        tracking = null,
                        serviceType = serviceType!!
                    )
                }
            }
        }
        // Invoked with null only after all three observers above are attached.
        viewModel.handleRefreshAction(null)
        // Registered here and unregistered in onDestroy.
        EventBus.register(GiftCardEventKeys.EVENT_KEY, commonsEventListener)
    }

    val commonsEventListener = AddressCommandObserver(this, 1)

    val fragmentEventListener = FragmentEventObserver2(this, 4)
    /**
     * When the keyboard opens, scrolls the data container down by the header image's bottom edge
     * so the cells move up. When it closes, scrolls back by the same amount and clears focus from
     * every cell. Example: with the image bottom at 240 px, opening calls scrollBy(0, 240) and
     * closing calls scrollBy(0, -240).
     */
    val keyboardListener =
        object : ActivityCallback {
            override fun onKeyboardOpened() {
                // Repeated open callbacks scroll only once until a close resets the flag.
                if (!isScrolled) {
                    imageView?.let { it1 -> dataContainer?.scrollBy(0, it1.bottom) }
                    isScrolled = true
                }
            }

            override fun onKeyboardClosed() {
                val context: GiftCardClaimFragment? = if (isAdded) this@GiftCardClaimFragment else null
                if (context != null) {
                    // Acts only while the fragment is added and its activity exists and is neither
                    // finishing nor destroyed.
                    if (!(!context.isAdded || context.activity == null || context.activity!!.isFinishing || context.activity!!.isDestroyed)) {
                        if (context.isScrolled) {
                            isScrolled = false
                            imageView?.let {
                                dataContainer?.scrollBy(0, -imageView!!.bottom)
                            }
                            firstInputFields.forEach { it.clearFocus() }
                            secondInputFields.forEach { it.clearFocus() }
                        }
                    }
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast with a RuntimeException naming the interface if the host cannot receive text
        // data.
        if (context !is FragmentListener) {
            throw RuntimeException("Activity must implement " + FragmentListener::class.java.name)
        }

        listener = context
        // Paired with the unregister in onDetach, so the listener is live for exactly the attached
        // span.
        EventBus.register(GiftCardBusEvents.EVENT_NAME, fragmentEventListener)
    }

    override fun onDestroy() {
        // Undoes the registration made in onViewBound.
        EventBus.unregister(GiftCardEventKeys.EVENT_KEY, commonsEventListener)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        EventBus.unregister(GiftCardBusEvents.EVENT_NAME, fragmentEventListener)
    }

    /**
     * Serializable so it can be carried in the fragment arguments under "init_model".
     */
    class InitModel constructor(
        var data: GiftCardClaimResponseData? = null,
        var deeplinkQueryParams: HashMap<String, Any>? = null
    ): Serializable

    override fun onPause() {
        super.onPause()
        // Hides the keyboard only while the activity is still alive.
        if (!(!isAdded || activity == null || activity!!.isFinishing || activity!!.isDestroyed)) {
            ActivityUtils2.hideKeyboardFromActivity(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only BaseAppCompactActivity hosts get the keyboard callback; on any other host the form
        // does not scroll for the keyboard.
        if (!(!isAdded || activity == null || activity!!.isFinishing || activity!!.isDestroyed)) {
            (activity as? BaseAppCompactActivity)?.addLayoutCallback(keyboardListener)
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
