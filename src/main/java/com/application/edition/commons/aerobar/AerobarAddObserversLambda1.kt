package com.application.edition.commons.aerobar

import androidx.camera.view.r
import androidx.profileinstaller.i_2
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
        aerobar.post(i_2(aerobar, 1))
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
