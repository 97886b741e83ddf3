/*
 * Container activity that shows one fragment, chosen either by a deeplink or by intent extras, and
 * passes form results on to that fragment. handleIntent runs on first creation and on each
 * onNewIntent. It reads "fragment_to_open" and "single_activity_handler_data" as
 * SingleActivityHandler writes them, adds the matching fragment, and finishes when the key is
 * blank or unknown or the payload is missing. Back presses go to SingleActivityBackCallback. On
 * API 29 and later, window insets for the container go to SingleActivityInsetsListener.
 */
package com.application.zomato.gooutandroid.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.videoutils.FragmentBackStackListener
import com.application.zomato.gooutandroid.deeplink.getDeeplinkUri
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyInitModel
import java.util.HashMap

open class SingleActivity :
    Hilt_SingleActivity(),
    GenericFormBottomSheet.FormResultListener {
    
    companion object {
        @JvmField
        val SCRIM_COLOR =
            Color.argb(
                128,
                27,
                27,
                27
            ) // dark scrim at about 50% opacity
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher runs the most recently added enabled callback first, so callbacks added
        // later with a lifecycle take precedence over this one.
        onBackPressedDispatcher.addCallback(this, SingleActivityBackCallback(this))
        enableEdgeToEdge()
        setContentView(R.layout.single_activity_layout)
        val fragmentContainer = findViewById<FrameLayout>(R.id.fragment_container)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below API 29 no insets listener is attached here.
            ViewCompat.setOnApplyWindowInsetsListener(fragmentContainer, SingleActivityInsetsListener(this))
        }
        // Intent handling runs only on first creation, because after recreation the fragment
        // manager restores the fragments itself.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        
        // A new listener is added on every creation, including after recreation.
        supportFragmentManager.addOnBackStackChangedListener(
            FragmentBackStackListener(supportFragmentManager)
        )
    }
    
    fun handleIntent(intent: Intent?) {
        when {
            // A deeplink takes priority, and extras are only looked at when there is none.
            intent?.getDeeplinkUri() != null -> {
                handleDeeplink(intent?.getDeeplinkUri(), intent?.extras)
            }
            else -> {
                // A missing or blank key finishes the activity and returns, so nothing below runs.
                intent?.extras?.getString("fragment_to_open")?.takeIf { it.isNotBlank() }
                    ?: run {
                        finish()
                        return
                    }
                val args = intent?.extras
                when (args?.getString("fragment_to_open") ?: finish()) {
                    "generic_form_listing_fragment" -> {
                        // The as? cast yields null when the payload is missing or of another type,
                        // and the activity then finishes.
                        val initModel =
                            (args?.getSerializable("single_activity_handler_data") as? GenericFormListingFragment.InitModel)
                                ?.also { initModel ->
                                    addFragment(GenericFormListingFragment.newInstance(initModel))
                                }
                        if (initModel == null) finish()
                    }
                    "z_money_onboarding_fragment" -> {
                        // The onboarding route needs no payload; page_type is always "onboarding".
                        addFragment(
                            ZMoneyFragment.newInstance(
                                ZMoneyInitModel(
                                    hashMapOf(
                                        "page_type" to "onboarding"
                                    )
                                )
                            )
                        )
                    }
                    "generic_offer_wall_fragment" -> {
                        // Read from the intent being handled
                        val initModel =
                            (args?.getSerializable("single_activity_handler_data") as? GenericOfferWallInitModel)
                                ?.also { initModel ->
                                    addFragment(GenericOfferWallFragment.newInstance(initModel))
                                }
                        // As in the form listing route, a missing or wrongly typed payload
                        // finishes the activity.
                        if (initModel == null) finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
    }
    
    /**
     * A new intent goes through the same routing, so an unusable one finishes the activity even
     * while a fragment is already showing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
    
    override fun deliverFormData(data: HashMap<String, String>) {
        // findLast searches from the end of the list, so the most recently added listener gets the
        // data. If no fragment listens, the data is dropped.
        supportFragmentManager
            .fragments
            .findLast {
                it is GenericFormBottomSheet.FormResultListener
            }
            ?.let {
                (it as? GenericFormBottomSheet.FormResultListener)?.deliverFormData(data)
            }
    }
}
