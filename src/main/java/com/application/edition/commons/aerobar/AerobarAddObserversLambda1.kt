package com.application.edition.commons.aerobar

import androidx.camera.view.r
import com.application.zomato.eduikit.aerobar.DTAerobarData

class AerobarAddObserversLambda1(private val aerobar: Aerobar) :
  (Pair<Boolean, DTAerobarData?>) -> Unit {
  override fun invoke(dataPair: Pair<Boolean, DTAerobarData?>) {
    // Null data hides the bar. With force update the old content fades out over 300 ms before the
    // new data is applied.
    val (allowForceUpdate, data) = dataPair
    if (data != null) {
      if (!allowForceUpdate) {
        aerobar.setData(data)
        // Shown again once laid out with the new bars, as the forced branch does right away.
        aerobar.post { aerobar.updateVisibility(true) }
      } else {
        aerobar.binding.container
          .animate()
          .alpha(0f)
          .setDuration(300L)
          .withEndAction(r(2, aerobar, data))
        // Runs at once, not after the fade ends.
        aerobar.updateVisibility(true)
      }
    } else {
      aerobar.updateVisibility(false)
    }
  }
}
