/*
 * Builds the intents that open SingleActivity, each pairing a "fragment_to_open" value with an
 * optional payload stored under "single_activity_handler_data". The strings must match the ones
 * SingleActivity.handleIntent compares against, or the activity finishes at once. The default
 * intent opens the z-money onboarding route, which carries no payload.
 */
package com.application.zomato.gooutandroid.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.commons.utils.CommonUtils

class SingleActivityHandler: CommonUtils {

    companion object {}

    override fun createDefaultIntent(context: Context) = Intent(
        context,
        SingleActivity::class.java
    ).apply {
        putExtra("fragment_to_open", "z_money_onboarding_fragment")
    }


    override fun createFormListingIntent(
        context: FragmentActivity,
        initModel: GenericFormListingFragment.InitModel?
    ): Intent {
        return Intent(context, SingleActivity::class.java).apply {
            // SingleActivity reads this back with getSerializable and an as? cast, so a null model
            // makes it finish on this route.
            putExtra("single_activity_handler_data", initModel)
            putExtra(
                "fragment_to_open",
                "generic_form_listing_fragment"
            )
        }
    }

    override fun createOfferWallIntent(
        context: FragmentActivity,
        genericOfferWallInitModel: GenericOfferWallInitModel?,
    ): Intent {
        return Intent(context, SingleActivity::class.java).apply {
            // As with the form listing intent, a null model makes SingleActivity finish instead of
            // showing the offer wall.
            putExtra("single_activity_handler_data", genericOfferWallInitModel)
            putExtra(
                "fragment_to_open",
                "generic_offer_wall_fragment"
            )
        }
    }

}
