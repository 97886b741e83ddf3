/*
 * Handles taps on aerobar snippets: the tapped action goes through the base handler's dispatch,
 * then the aerobar toggles its expansion with the tapped bar's data.
 */
package com.application.edition.commons.aerobar

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

class AerobarAdapterActionListener(
  private val aerobar: Aerobar,
  reference: WeakReference<FragmentActivity?>,
) : BaseInteractionHandler(reference) {

  override fun onAerobarAction(actionItemData: ActionItemData?, data: DTAerobarType1Data?) {
    dispatchAction(actionItemData)
    aerobar.toggleExpansionWithReport(data)
  }
}
