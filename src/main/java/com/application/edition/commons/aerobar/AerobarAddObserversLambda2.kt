/*
 * Passes an aerobar action, with the aerobar's context, to handleActionClick on v.a; nothing
 * happens when v.a is null.
 */
package com.application.edition.commons.aerobar

import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData

class AerobarAddObserversLambda2(private val aerobar: Aerobar) :
  (ActionItemData) -> Unit {
  override fun invoke(actionItemData: ActionItemData) {
    v.a?.handleActionClick(aerobar.context, actionItemData)
  }
}
