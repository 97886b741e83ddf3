package com.application.zomato.gooutandroid.onboarding.data

/** The onboarding flow as the screen shows it: one page after another, in server order. */
data class OnboardingDetails(
    val pages: List<OnboardingPageData>,
)
