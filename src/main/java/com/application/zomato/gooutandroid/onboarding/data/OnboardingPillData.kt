/*
 * Holds one onboarding pill's text, entity payload, icon flag and selection state.
 */
package com.application.zomato.gooutandroid.onboarding.data

import com.quavaren.snippetregistrykt.protos.EntityData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Only isSelected is a var, so a pill's selection can change on the same instance.
 */
data class OnboardingPillData(
    val titleData: ZTextData?=null,
    var isSelected: Boolean?=null,
    val entityData: EntityData?=null,
    val shouldHideIcon: Boolean?=null,
) {
    companion object
}
