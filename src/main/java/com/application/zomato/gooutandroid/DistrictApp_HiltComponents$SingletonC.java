package com.application.zomato.gooutandroid;

import com.application.edition.commons.offline.OfflineContentRepository;
import com.application.edition.login.ui.repo.LoginRepository;
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper;

/**
 * Application-wide Hilt component. Repositories, helpers and the application injector get their
 * singleton-scoped dependencies through the interfaces listed here.
 */
public abstract class DistrictApp_HiltComponents$SingletonC implements
OfflineContentRepository.Companion.OfflineContentRepositoryEntryPoint,
LoginRepository.Companion.RepositoryProvider,
DistrictAppInjector,
UserDetailsFetcherHelper.Companion.Factory,
dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
dagger.hilt.android.internal.managers.c_2.a_2,
dagger.hilt.internal.GeneratedComponent {
}
