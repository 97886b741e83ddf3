/*
 * One observer class serves four unrelated screens, and kind picks which one. Kind 0 hides a
 * LocationMapFragment's overlay and top message and ignores the value. Kind 1 returns a
 * ZomatoLocation as an activity result and finishes the LocationSearchActivity. Kind 2 refills a
 * ZomatoMoneyIntroPageFragment's adapter, and any other kind sets a VPAVerificationActivity
 * progress bar maximum. The target must match the kind, or the cast fails.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class UiEventObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as LocationMapFragment).apply {
                    binding.overLayView.visibility = View.GONE
                    binding.topMessageView.visibility = View.GONE
                }
            }
            1 -> {
                val zomatoLocation = value as ZomatoLocation?
                with(target as LocationSearchActivity) {
                    ActivityUtils2.hideKeyboard(this)
                    val resultIntent = Intent()
                    // Whatever reads this result must use the same "extra_zomato_location" key.
                    resultIntent.putExtra("extra_zomato_location", zomatoLocation)
                    setResult(Activity.RESULT_OK, resultIntent)
                    // checkNotNull comes after setResult, so a null location throws
                    // IllegalStateException before finish() is reached.
                    checkNotNull(zomatoLocation)
                    finish()
                }
            }
            2 -> {
                val rvData = value as List<*>?
                with((target as ZomatoMoneyIntroPageFragment)) {
                    if (rvData != null) {
                        // filterIsInstance keeps only UniversalRvData items. For example, a list
                        // holding one UniversalRvData and one String passes a single item to
                        // replaceItems.
                        adapter?.replaceItems(rvData.filterIsInstance<UniversalRvData>())
                    }
                }
            }
            else -> {
                val progress = value as Int?
                with(target as VPAVerificationActivity) {
                    if (progress != null) {
                        // The value sets the bar's maximum, not its current progress. A null value
                        // leaves the maximum unchanged.
                        progressBar?.max = progress
                    }
                }
            }
        }
    }
}
