/*
 * Hosts the offer wall fragment and hands it the promo init model read from the launching intent.
 * It closes itself when the fragment reports a click on its close button.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.os.Bundle

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel

/**
 * Activity hosting the Generic Offer Wall Fragment.
 */
class GenericOfferWallActivity : BaseCommonsActivity(), GenericOfferWallFragment.OfferWallListener {

    var promoInitModel: GenericPromoInitModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves the model null when the extra is missing or of another type; the
        // fragment is still created.
        promoInitModel = intent.extras?.getSerializable("dining_promo_init_model") as? GenericPromoInitModel
        setContentView(R.layout.activity_generic_offer_wall)
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the tagged fragment, so this check avoids
        // adding a second copy.
        if (fragmentManager.findFragmentByTag("DiningOfferWallFragment") == null) {
            fragmentManager.beginTransaction()
                .add(R.id.fragment_container, GenericOfferWallFragment.newInstance(promoInitModel), "DiningOfferWallFragment")
                .commit()
        }
    }

    // The wall's close button leaves the offer wall.
    override fun onCloseClicked() {
        finish()
    }
}
