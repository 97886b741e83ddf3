/*
 * Groups pills under an optional section title; the pill list itself is required.
 */
package com.application.zomato.gooutandroid.onboarding.data

import com.zomato.ui.atomiclib.data.text.ZTextData

data class OnboardingPageSectionData(
    val titleData: ZTextData?=null,
    val pillData: List<OnboardingPillData>
) {
    companion object
}
