package com.application.zomato.gooutandroid;

/**
 * Hilt component that supplies view model factories.
 */
public abstract class DistrictApp_HiltComponents$ViewModelC implements
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
