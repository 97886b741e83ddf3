package com.application.zomato.gooutandroid.activity;

/**
 * Hilt injector for OnBoardingActivity, called from OnBoardingActivityContextListener.
 */
public interface OnBoardingActivity_GeneratedInjector {
    void inject(OnBoardingActivity activity);
}
