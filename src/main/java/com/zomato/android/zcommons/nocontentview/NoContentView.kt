/*
 * Renders an empty, error, no-network or custom state from one inflated layout holding an image,
 * an icon font, a title, a message and two buttons. The screen state lives in the data object. Its
 * type picks a branch in applyNoContentType, which fills the views and calls updateRefreshButton
 * to derive the refresh button's text and visibility from that same type. XML attributes are read
 * into data before the layout is inflated, so the first apply already uses them. Later,
 * setNoContentViewType or setItem replace the type or the whole data and re-run the same apply,
 * which can overwrite what the single-view setters changed.
 */
package com.zomato.android.zcommons.nocontentview

import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.application.zomato.district.R
import com.zomato.android.zcommons.StyleableAttrs
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.ViewHolderBindable
import com.zomato.zimageloader.ZImageLoader

class NoContentView : LinearLayout, ViewHolderBindable<NoContentViewData> {

    companion object {
        const val NONE_TYPE = 0

        /**
         * A false flag hides the view. A true flag shows it and picks type 1, the error state,
         * when the system reports a connected active network, or type 0, the no-internet state,
         * when it does not. The offline message therefore appears only when no connected network
         * is found.
         */
        @JvmStatic
        fun applyNetworkState(noConnectionView: NoContentView, networkAvailable: Boolean) {
            if (networkAvailable) {
                noConnectionView.visibility = View.VISIBLE
                // Reads the connectivity service through the application held by
                // CommunicatorHolder, so that holder must be set up before this is called.
                val activeNetworkInfo = (CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    noConnectionView.setNoContentViewType(1)
                } else {
                    noConnectionView.setNoContentViewType(0)
                }
            } else {
                noConnectionView.visibility = View.GONE
            }
        }
    }

    /**
     * Without attributes, data keeps its default type -1, so the first apply hides the image and
     * icon font and shows an empty title and message.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    /**
     * Attributes must be loaded before initViews, because initViews ends with applyNoContentType,
     * which reads data.type and the ids filled in here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        loadAttributes(context, attrs)
        initViews(context)
    }

    /**
     * Assigned by initViews in every constructor, so all five are set once construction ends.
     */
    lateinit var imageView: AppCompatImageView
    lateinit var iconFontView: ZIconFontTextView
    lateinit var messageView: ZTextView
    lateinit var titleView: ZTextView
    lateinit var refreshButton: ZButton
    /**
     * Found lazily by setCustomButton. Types 0 and 10 hide it and reset it to null, so the next
     * setCustomButton looks it up again.
     */
    @JvmField
    var customButton: ZButton? = null
    /**
     * Starts as type -1 with empty strings. setItem stores the caller's own object here, so later
     * setters such as setRefreshButton write into that object.
     */
    @JvmField
    var data: NoContentViewData = NoContentViewData()

    /**
     * Types 0, 1 and 10 always use the try-again string and ignore refreshButtonText. Types -1, 4,
     * 5, 8 and 9 use the stored text, and any other type gets an empty label. For example, after
     * setRefreshButtonMessageText("Retry now") a type 0 view still shows the try-again string.
     */
    private fun getRefreshButtonText(): String {
        return when (data.type) {
            1, 0, 10 -> resources.getString(R.string.data_kit_try_again)
            -1, 4, 5, 8, 9 -> data.refreshButtonText
            else -> ""
        }
    }

    /**
     * Pairs with getRefreshButtonText: types 0, 1, 4, 5 and 10 always show the button, while -1, 8
     * and 9 show it only when refreshButtonText is non-empty. Example: type 8 with empty text
     * gives GONE, and the same type after setRefreshButtonMessageText("Browse") gives VISIBLE.
     */
    private fun getRefreshRefreshButtonVisibility(): Int {
        return when (data.type) {
            1, 0, 5, 4, 10 -> View.VISIBLE
            -1, 8, 9 -> {
                if (TextUtils.isEmpty(data.refreshButtonText))
                    View.GONE
                else
                    View.VISIBLE
            }
            else -> View.GONE
        }
    }

    /**
     * The -2147483647 marker hides only the icon font. A real id shows that string as the icon and
     * hides the image.
     */
    private fun setIconFont(resourceId: Int) {
        if (resourceId == -2147483647) {
            iconFontView.visibility = View.GONE
        } else {
            val text = ResourceUtils.getString(resourceId)
            iconFontView.visibility = View.VISIBLE
            iconFontView.text = text
            // also hide imageView
            imageView.visibility = View.GONE
        }

    }

    /**
     * Reuses the cached button or finds it in the inflated layout, then sets its label, size and
     * type and shows it. No apply sets these again, and a later switch to type 0 or 10 hides the
     * button and drops the cached reference.
     */
    fun setCustomButton(customButtonText: String,
                        listener: ActionListener?,
                        size: Int,
                        type: Int) {

        customButton = if (customButton == null) {
            findViewById(R.id.custom_button)
        } else {
            customButton
        }

        customButton!!.text = customButtonText
        customButton!!.setButtonDimension(size)
        customButton!!.setButtonType(type)
        customButton!!.visibility = View.VISIBLE

        // The listener is wrapped in DebouncedClickListener with interval 0, whose handleClick
        // skips the call when listener is null.
        customButton!!.setOnClickListener(DebouncedClickListener(0L, listener))
    }



    /**
     * Maps styleable indices 4, 1, 0, 3 and 2 to the type, image id, icon font id, title and
     * message. Missing values fall back to type -1 and the -2147483647 marker, and a missing title
     * or message becomes an empty string instead of a lookup. The TypedArray is recycled at the
     * end, so nothing may be read from ta afterward.
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.NoContentView)
        data.type = ta.getInt(4, -1)
        data.imageResId = ta.getResourceId(1, -2147483647)
        data.iconFontResId = ta.getResourceId(0, -2147483647)
        val titleResId = ta.getResourceId(3, -2147483647)
        data.title = if (titleResId != -2147483647) ResourceUtils.getString(titleResId) else ""
        val messageResId = ta.getResourceId(2, -2147483647)
        data.message = if (messageResId != -2147483647) ResourceUtils.getString(messageResId) else ""
        ta.recycle()
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and findViewById can resolve them right away.
     */
    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.emptystates_no_content, this, true)
        imageView = findViewById(R.id.emptycase_no_content_image)
        messageView = findViewById(R.id.emptycases_no_content_text)
        titleView = findViewById(R.id.emptycase_no_content_title)
        iconFontView = findViewById(R.id.emptycase_no_iconfont)
        refreshButton = findViewById(R.id.refresh_button)
        applyNoContentType()
    }

    /**
     * Types 4 and 5 set refreshButtonText before updateRefreshButton, so the button shows the
     * ncv_add_review or add_photo string. Types 6 and 7 clear the text, and their buttons stay
     * hidden because those types fall into the GONE case. A type outside -1..10 changes no view
     * except the image width.
     */
    fun applyNoContentType() {

        // Read before the branch and applied after it, so every type, known or not, ends with the
        // same image width.
        val imageWidth = ResourceUtils.getDimensionOffset(R.dimen.no_content_view_drawable_width)
        when (data.type) {
            0 -> {
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.noInternetImage)
                setMessage(ResourceUtils.getString(R.string.emptycases_no_internet))
                updateRefreshButton()
                // Types 0 and 10 hide a visible custom button and forget it, while a button that
                // is already GONE keeps its reference.
                if (customButton != null && customButton?.visibility != View.GONE) {
                    customButton?.visibility = View.GONE
                    customButton = null
                }
            }
            1 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.errorImage)
                setMessage(ResourceUtils.getString(R.string.error_try_again))
                // Reports data.trackingErrorMessage on every apply of type 1, including repeated
                // setItem calls with the same data.
                CommunicatorHolder.communicator.trackErrorState(data.trackingErrorMessage)
            }
            2 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.emptyImage)
                // Types 2, 6, 8 and 9 fall back to a default string only when data.message is
                // empty. The other fixed types ignore data.message.
                setMessage(if (TextUtils.isEmpty(data.message)) ResourceUtils.getString(R.string.nothing_here_yet) else data.message)
            }
            3 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.locationImage)
                setMessage(ResourceUtils.getString(R.string.determine_location_wait))
            }
            4 -> {
                data.refreshButtonText = ResourceUtils.getString(R.string.ncv_add_review)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.reviewImage)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_reviews))
            }
            5 -> {
                data.refreshButtonText = ResourceUtils.getString(R.string.add_photo)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.photoImage)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_photos))
            }
            6 -> {
                data.refreshButtonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.reviewImage)
                setMessage(if (TextUtils.isEmpty(data.message)) ResourceUtils.getString(R.string.ncv_no_user_reviews) else data.message)
            }
            7 -> {
                data.refreshButtonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.photoImage)
                setMessage(ResourceUtils.getString(R.string.ncv_no_user_photos))
            }
            8 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.menuImage)
                setMessage(if (TextUtils.isEmpty(data.message)) ResourceUtils.getString(R.string.order_menu_empty_state_message) else data.message)
            }
            9 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                // The marker makes setImageDrawable hide the image, and the icon font view is left
                // as it was.
                setImageDrawable(-2147483647)
                setMessage(if (TextUtils.isEmpty(data.message)) ResourceUtils.getString(R.string.error_try_again) else data.message)
            }
            10 -> {
                // This is the only type that loads through ZImageLoader, and the only fixed type
                // that shows a title.
                setImageDrawableWithZImageLoader(NoContentViewDrawables.vpnImage)
                setTitle(ResourceUtils.getString(R.string.emptycases_no_internet_due_to_vpn_title))
                setMessage(ResourceUtils.getString(R.string.emptycases_no_internet_due_to_vpn_subtitle))
                updateRefreshButton()
                if (customButton != null && customButton?.visibility != View.GONE) {
                    customButton?.visibility = View.GONE
                    customButton = null
                }
            }
            -1 -> {
                updateRefreshButton()
                // The order matters: when imageResId is a real id, setImageDrawable re-shows the
                // image and hides the icon font, so the image wins over the icon font. With the
                // marker, the icon font stays.
                setIconFont(data.iconFontResId)
                setImageDrawable(data.imageResId)
                setTitle(data.title)
                setMessage(data.message)
            }
        }

        // changing the image to a fixed size
        ViewUtils.setViewWidth(imageView, imageWidth)
    }

    /**
     * Also stores the text in data, so a later updateRefreshButton keeps it for types -1, 8 and 9.
     * Types 0, 1 and 10 replace it with the try-again string, and types 4 and 5 overwrite it.
     */
    fun setRefreshButton(refreshButtonText: String, listener: ActionListener?) {
        data.refreshButtonText = refreshButtonText
        refreshButton.text = refreshButtonText
        refreshButton.visibility = View.VISIBLE
        refreshButton.setOnClickListener(DebouncedClickListener(0L, listener))
    }


    /** The same button with a plain click block, for screens that only retry on tap. */
    fun setButtonTextAndClickListener(buttonText: String, onClick: () -> Unit) {
        data.refreshButtonText = buttonText
        refreshButton.text = buttonText
        refreshButton.visibility = View.VISIBLE
        // Unlike setRefreshButton, the block is attached without DebouncedClickListener.
        refreshButton.setOnClickListener { onClick() }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Applies the color both to this view and to the inner no_content_layout of the inflated
        // layout.
        findViewById<View>(R.id.no_content_layout).setBackgroundColor(color)
    }

    fun setImageDrawable(resId: Int) {
        // The marker hides the image and returns early, leaving the icon font as it was. A real id
        // shows the image and hides the icon font.
        if (resId == -2147483647) {
            imageView.visibility = View.GONE
            return
        }
        try {
            imageView.setImageResource(resId)
        } catch (e: OutOfMemoryError) {

        }
        imageView.visibility = View.VISIBLE
        iconFontView.visibility = View.GONE
    }

    fun setImageDrawableWithZImageLoader(resId: Int) {
        // Follows the same visibility rules as setImageDrawable, with loading done by
        // ZImageLoader.
        if (resId == -2147483647) {
            imageView.visibility = View.GONE
            return
        }
        try {
            ZImageLoader.loadResourceIntoView(imageView, null, resId, 0, null, -2147483647, -2147483647, null)
        } catch (e: Throwable) {

        }
        imageView.visibility = View.VISIBLE
        iconFontView.visibility = View.GONE
    }

    fun setImageFromZImageData(imageData: ZImageData?) {
        // bindImageOrHide decides whether the image is shown, and the icon font is always hidden.
        ViewUtils.bindImageOrHide(imageView, imageData, 1.0f)
        iconFontView.visibility = View.GONE
    }

    fun setMessage(message: String) {
        // movementMethod is left unchanged, so a link movement method set by a spannable overload
        // stays in place.
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(spannableString: SpannableStringBuilder) {
        messageView.text = spannableString
        // LinkMovementMethod lets clickable spans in the text respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(spannableString: SpannableString) {
        // BufferType.SPANNABLE keeps the text as spannable inside the TextView.
        messageView.setText(spannableString, TextView.BufferType.SPANNABLE)
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    fun setMessageColor(colorType: Int) {
        // colorType goes through ThemeUtils.getColor with this view's context, unlike
        // setMessageTextColor, which takes a color value as is.
        messageView.setTextColor(ThemeUtils.getColor(context, colorType))
    }

    fun setMessageTextColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun setMessageTextType(textViewType: Int) {
        messageView.setTextViewType(textViewType)
    }

    fun setNoContentViewType(type: Int) {
        // Re-runs the full apply, so single-view changes made earlier may be overwritten.
        data.type = type
        applyNoContentType()
    }

    fun setOnRefreshClickListener(listener: ActionListener?) {
        // A null listener leaves the current click listener in place.
        if (listener != null) {
            // fails early if the communicator has not been set up
            CommunicatorHolder.communicator
            refreshButton.setOnClickListener(DebouncedClickListener(0L, listener))
        }
    }

    fun setOnRefreshListener(listener: View.OnClickListener?) {
        // Passes the listener through unwrapped, and null removes the current one.
        refreshButton.setOnClickListener(listener)
    }

    fun setRefreshButtonMessageText(text: String) {
        // Only stores the text. It shows on the next updateRefreshButton and only for types -1, 8
        // and 9, since 0, 1 and 10 use the try-again string and 4 and 5 overwrite it.
        data.refreshButtonText = text
    }

    fun setRefreshButtonSize(size: Int) {
        refreshButton.setButtonDimension(size)
    }

    fun setRefreshButtonTextColor(color: Int) {
        refreshButton.setTextColor(color)
    }

    fun setRefreshButtonType(type: Int) {
        refreshButton.setButtonType(type)
    }

    fun setRefreshButtonVisibility(shouldShow: Boolean) {
        // A later updateRefreshButton or apply recomputes visibility from the type and overrides
        // this.
        refreshButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        titleView.text = title
        // The title is shown even when the string is empty.
        titleView.visibility = View.VISIBLE
    }

    fun setTitleFromTextData(titleData: ZTextData) {
        // The title is made visible after binding, whatever the binding did to its visibility.
        ViewUtils.bindTextData(titleView, titleData, 8, true, 2, null)
        titleView.visibility = View.VISIBLE
    }

    fun setTitleTextType(textViewType: Int) {
        titleView.setTextViewType(textViewType)
    }

    fun setTrackingErrorMessage(trackingErrorMessage: String) {
        data.trackingErrorMessage = trackingErrorMessage
    }

    fun updateRefreshButton() {
        // Changes only text and visibility; the click listener set earlier is kept.
        refreshButton.text = getRefreshButtonText()
        refreshButton.visibility = getRefreshRefreshButtonVisibility()
    }

    fun applyCompactLayout() {
        // Hides the icon font and title, shows the message, recomputes button visibility and sets
        // equal padding on ll_rootview, leaving the image as it is. applyNoContentType does not
        // reset the padding.
        iconFontView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
        titleView.visibility = View.GONE
        refreshButton.visibility = getRefreshRefreshButtonVisibility()

        val padding = ResourceUtils.getDimensionOffset(R.dimen.sushi_spacing_macro)
        val rootView = findViewById<View>(R.id.ll_rootview)
        rootView.setPadding(padding, padding, padding, padding)
    }

    override fun setItem(item: NoContentViewData?) {
        // Entry point for ViewHolderBindable: a null item is ignored and the previous state stays.
        // Otherwise the item replaces data and the full apply runs.
        item ?: return
        data = item
        applyNoContentType()
    }
}
