/*
 * Hosts either the gift card balance page or the claim page in one placeholder layout and draws
 * the shared toolbar for both. createIntent or createClaimIntent packs an init model, service type
 * and fragment tag into the intent. onCreate reads the tag to pick the fragment, hands it all the
 * extras and wires the matching back listener. The fragments then call back through their listener
 * interfaces to set the header title, its background and an action button. A flag written in
 * onSaveInstanceState makes any recreated instance finish at once, and the feedback observer stays
 * on the EventBus from onCreate until onDestroy.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.commons.events.EventBus
import com.zomato.dining.maps.view.ActionClickListener
import com.zomato.reviewsFeed.feedback.FeedbackEventObserver
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.setClickAction
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.walletkit.giftCard.GiftCardConstants

class GiftCardBalanceActivity :
    ZToolBarActivity(),
    GiftCardBalanceFragment.Listener,
    GiftCardClaimFragment.FragmentListener {

    private var headerLayout: LinearLayout? = null

    private var headerTitle: ZTextView? = null

    private var backArrow: ZIconFontTextView? = null

    private var actionButton: ZButton? = null

    override fun showButton(buttonData: ButtonData) {
        // Styling is skipped once the activity is finishing or destroyed, but the click action
        // below is still attached.
        takeIf { !isFinishing && !isDestroyed }?.let { activity ->

            actionButton?.visibility = View.VISIBLE

            actionButton?.setButtonData(buttonData)

            actionButton?.compoundDrawablePadding = getDimenPixelSize(R.dimen.sushi_spacing_micro, activity)

            // Text falls back to black and the prefix icon to the theme's themeColor500 when the
            // data gives no color; text and icon share the sushi_textsize_300 size.
            actionButton?.setTextWithIcons(
                buttonData.text,
                activity.getColorFromData(buttonData.color) ?: ContextCompat.getColor(activity, R.color.sushi_black),
                buttonData.suffixIcon?.code,
                buttonData.prefixIcon?.code,
                getDimenPixelSize(R.dimen.sushi_textsize_300, activity).toFloat(),
                true,
                intArrayOf(activity.getColorFromData(buttonData.prefixIcon?.color) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, activity)),
                floatArrayOf(
                    getDimenPixelSize(R.dimen.sushi_textsize_300, activity).toFloat()
                )
            )
        }

        actionButton?.let { setClickAction(ActionClickListener(this, buttonData, 2), it, buttonData) }
    }

    override fun showHeader(headerTextData: TextData) {
        // Uses the secondary background, where showTitle uses the primary one; sushi_indigo_050
        // stands in only when the view's context is null.
        headerLayout?.let {
            it.setBackgroundColor(
                it.context?.getColorFromToken(
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                ) ?: resources.getColor(R.color.sushi_indigo_050)
            )
        }
        // Type 35, as the gift card pages' other header titles.
        headerTitle.bindTextData(ZTextData.create(35, headerTextData))
    }

    // The claim page sends its title here; it shows as the balance page's own title does.
    override fun onTextDataReceived(textData: TextData) = showTitle(textData)

    // Both host interfaces send the header title the same way; one method answers both.
    override fun setHeaderTitle(titleText: TextData?) {
        // A null title leaves the header as it is.
        titleText?.let { showTitle(it) }
    }

    override fun showTitle(titleText: TextData) {
        headerLayout?.setBackgroundColor(
            ColorTokenResolver.resolveColor(
                this,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        )
        headerTitle.bindTextData(ZTextData.create(35, titleText))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is present only when onSaveInstanceState ran on an earlier instance, so a page
        // rebuilt after a configuration change or process death closes instead of restoring.
        // Returning here skips the layout, the fragments and the EventBus registration.
        if (savedInstanceState != null &&
            savedInstanceState.getBoolean("has_page_recreated", false)
        ) {
            finish()
            return
        }

        if (AppThemeHolder.isDarkTheme()) {
            StatusBarConfigUtils.applyStatusBarConfig(this, StatusBarConfig.DARK_THEME_CONFIG)
        } else {
            StatusBarConfigUtils.applyStatusBarConfig(this, StatusBarConfig.LIGHT_THEME_CONFIG)
        }

        setContentView(R.layout.activity_giftcard_placeholder)
        headerLayout = findViewById(R.id.header_layout)
        headerTitle = findViewById(R.id.header_title)
        backArrow = findViewById(R.id.toolbar_arrow_back)
        actionButton = findViewById(R.id.button)
        // Hidden at start; only showTitle and showHeader bind text to it.
        headerTitle?.visibility = View.GONE

        headerLayout?.let { it.setBackgroundColor(it.context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)) }

        val extras = intent.extras
        val fragmentTag = extras?.getString("fragment_tag")
        // Only the exact claim tag opens the claim page. No extras, no tag or any other tag opens
        // the balance page, e.g. the GiftCardDashboardFragment tag set by createIntent.
        if (extras != null &&
            fragmentTag != null &&
            fragmentTag == "GiftCardClaimBottomSheet"
        ) {
            val fragment = GiftCardClaimFragment()
            // The fragment gets every extra, including init_model and x-service-type, as its
            // arguments.
            fragment.arguments = intent?.extras
            if (!isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().apply {
                    // Replace here but add on the balance branch; either way the fragment sits in
                    // fragment_container under the same tag the intent carried.
                    replace(R.id.fragment_container, fragment, "GiftCardClaimBottomSheet")
                    commit()
                }
                backArrow?.setOnClickListener(GiftCardBalanceBackListener(this))
            }
        } else {
            val dashboardFragment = GiftCardBalanceFragment()
            dashboardFragment.arguments = intent?.extras
            if (!isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, dashboardFragment, "GiftCardDashboardFragment")
                    commit()
                }
                backArrow?.setOnClickListener(GiftCardDashboardBackListener(this))
            }
        }

        // Paired with removeObserver in onDestroy so the EventBus drops this activity when it goes
        // away.
        EventBus.addObserver(GiftCardConstants.GIFT_CARD_EVENT, feedbackListener)
    }

    /**
     * Property initializers run during construction, so this exists before onCreate registers it
     * even though it is declared later.
     */
    private val feedbackListener = FeedbackEventObserver(this, 1)

    companion object {
        fun createIntent(
            context: Context,
            queryMap: HashMap<String, String>?,
            hostPage: String,
            serviceType: String
        ): Intent {
            // Matched ignoring case, so "Claim_Page" also opens the claim page.
            if ("claim_page".equals(hostPage, ignoreCase = true)) {
                // The string map is widened to HashMap<String, Any> for the claim model; a null
                // map becomes empty.
                val queryParams = queryMap?.toMap() ?: emptyMap()
                val copiedQueryParams = HashMap(queryParams.toMap())
                return createClaimIntent(context, GiftCardClaimFragment.InitModel(deeplinkQueryParams = HashMap<String, Any>(copiedQueryParams)), serviceType)
            }
            // Unlike the claim branch, the query map is passed on as given and may be null.
            val model = GiftCardBalanceFragment.InitModel(
                type = GiftCardBalanceFragment.Companion.EntryPoint.TYPE_DEEPLINK,
                queryParams = queryMap
            )
            val intent = Intent(context, GiftCardBalanceActivity::class.java)
            intent.putExtra("init_model", model)
            intent.putExtra("fragment_tag", "GiftCardDashboardFragment")
            intent.putExtra("x-service-type", serviceType)
            return intent
        }

        // The action resolver's names for the same page: appContext is the host page and commonsTag the service type.
        @JvmName("createIntentFor")
        fun createIntent(
            context: Context,
            initModel: HashMap<String, String>?,
            appContext: String,
            commonsTag: String?
        ): Intent = createIntent(context, initModel, appContext, commonsTag.orEmpty())

        // Sets the same extras as createIntent but with the claim tag, which onCreate checks to
        // show GiftCardClaimFragment.
        fun createClaimIntent(
            context: Context,
            model: GiftCardClaimFragment.InitModel?,
            serviceType: String
        ): Intent {
            val intent = Intent(context, GiftCardBalanceActivity::class.java)
            intent.putExtra("init_model", model)
            intent.putExtra("x-service-type", serviceType)
            intent.putExtra("fragment_tag", "GiftCardClaimBottomSheet")
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.removeObserver(GiftCardConstants.GIFT_CARD_EVENT, feedbackListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to finish any recreated instance of this page.
        outState.putBoolean("has_page_recreated", true)
    }
}
