/*
 * Interface with no methods; Hilt_OnboardingFragment casts its generated component to it during
 * attach.
 */
package com.application.zomato.gooutandroid.onboarding;

public interface OnboardingEntryPoint {
}
