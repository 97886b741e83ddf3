/*
 * Holds two callbacks for a host passed as Any, each casting it differently. The permission
 * handler needs a BaseLocationActivity, and the insets listener needs a CrystalFragment whose
 * bindings already exist.
 */
package com.application.edition.crystal.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.location.BaseLocationActivity
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ViewUtils

class CrystalCallbacks(private val host: Any) :
    OnApplyWindowInsetsListener {

    fun onLocationPermissionResult(result: Bundle) {
        val activity = host as BaseLocationActivity
        // The stored result is cleared first so the same permission outcome is not delivered
        // again.
        activity.supportFragmentManager.clearFragmentResult(BaseLocationActivity.LOCATION_PERMISSION_RESULT)
        // If the "result" key is missing, getBoolean yields false and the grant handler is not
        // called.
        if (result.getBoolean("result")) {
            activity.onLocationPermissionGranted()
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = host as CrystalFragment
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The header's spacer view takes the status bar's height.
        fragment.headerBinding.insetsView.updateLayoutParams { height = systemBars.top }
        // The bottom margin is the navigation bar inset plus a fixed extra spacing. For example, a
        // 48 px inset plus 16 px of spacing gives 64 px.
        val extraSpacing = systemBars.bottom + AtomicUiKit.getDimensionOffset(R.dimen.sushi_spacing_extra)
        val binding = fragment.binding
        ViewUtils.setMargins(binding.container, bottom = extraSpacing)
        // topInset is assigned the top system bar inset.
        fragment.topInset = systemBars.top
        // The insets are returned unchanged, so this listener does not consume them.
        return windowInsets
    }
}
