package com.application.zomato.gooutandroid;

import com.application.edition.login.ui.repo.LoginRepository;
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper;

/**
 * Hilt's component holder for DistrictApp: each nested abstract class is the base of one generated
 * component implementation (SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewModelC).
 */
public final class DistrictApp_HiltComponents {
    private DistrictApp_HiltComponents() {
    }

    /**
     * Application-wide Hilt component. Repositories, helpers and the application injector get their
     * singleton-scoped dependencies through the interfaces listed here.
     */
    public abstract static class SingletonC implements
        com.application.edition.commons.offline.OfflineContentRepository.Companion.OfflineContentRepositoryEntryPoint,
        LoginRepository.Companion.RepositoryProvider,
        DistrictAppInjector,
        UserDetailsFetcherHelper.Companion.Factory,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Activity-retained component: hands out activity component builders and the retained
     * lifecycle, as ActivityRetainedComponentImpl implements.
     */
    public abstract static class ActivityRetainedC implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Hilt activity component. Only activities whose injector or entry point is listed here can get
     * dependencies from it, so a new injected activity needs its interface added.
     */
    public abstract static class ActivityC implements
        com.application.edition.login.ui.activity.LoginActivityEntryPoint,
        com.application.zomato.gooutandroid.activity.OnBoardingActivity_GeneratedInjector,
        com.application.zomato.gooutandroid.activity.SingleActivityInjector,
        com.application.zomato.gooutandroid.deeplink.DeeplinkActivityInjector,
        com.application.zomato.gooutandroid.home.ui.HomeActivityInjector,
        com.jalmevel.dining.cart.EdGenericCartActivityInjector,
        com.jalmevel.dining.gallery.view.GalleryEntryPoint,
        com.jalmevel.dining.respage.ResPageEntryPoint,
        com.jalmevel.dining.stories.StoriesEntryPoint,
        com.jalmevel.dining.tableBooking.TableBookingActivityInjector,
        com.zomato.appupdate.activities.AppUpdateDialogEntryPoint,
        com.zomato.library.locations.address.activity.AddressFormInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {

        /**
         * Views of the activity get their component from here; no view is a Hilt entry point yet,
         * so this is not Hilt's ViewComponentBuilderEntryPoint.
         */
        public abstract ViewComponentImpl viewComponentBuilder();
    }

    /**
     * Hilt fragment component. Each listed injector or entry point lets that fragment, bottom sheet or
     * screen obtain dependencies, and a fragment not listed cannot be injected. Both imported and
     * fully qualified names are used. DefaultViewModelFactories.FragmentEntryPoint supplies the view
     * model factory that Hilt fragments use.
     */
    public abstract static class FragmentC implements
        com.application.edition.cart.base.GenericCartComponent,
        com.application.edition.commons.bottomsheet.GenericBottomSheetComponent,
        com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetComponent,
        com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheetComponent,
        com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetComponent,
        com.application.edition.commons.details.ui.GenericDetailsFragment_GeneratedInjector,
        com.application.edition.commons.discovery.ui.DiscoveryFragment_GeneratedInjector,
        com.application.edition.commons.genericForm.GenericFormListingEntryPoint,
        com.application.edition.commons.genericListing.BaseGenericListingEntryPoint,
        com.application.edition.commons.notification.NotificationBlockerEntryPoint,
        com.application.edition.crystal.ui.CrystalFragmentEntryPoint,
        com.application.edition.login.ui.fragment.LoginFragmentComponent,
        com.application.edition.login.ui.fragment.OTPFragment_GeneratedInjector,
        com.application.edition.login.ui.fragment.CountrySelectorFragment_GeneratedInjector,
        com.application.edition.paybillcart.PayBillCartComponent,
        com.application.edition.promo.base.GenericOfferWallFragment_GeneratedInjector,
        com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragmentComponent,
        com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragmentGeneratedComponent,
        com.application.zomato.gooutandroid.editProfile.EditProfileFragmentInjector,
        com.application.zomato.gooutandroid.editShortcuts.EditShortcutsFragmentInjector,
        com.application.zomato.gooutandroid.genericListing.GenericListingFragmentInjector,
        com.application.zomato.gooutandroid.home.homelist.HomeListFragmentInjector,
        com.application.zomato.gooutandroid.home.search.SearchListFragmentInjector,
        com.application.zomato.gooutandroid.onboarding.OnboardingEntryPoint,
        com.application.zomato.gooutandroid.profile.ProfileEntryPoint,
        com.application.zomato.gooutandroid.profile.notification.NotificationSettingEntryPoint,
        com.application.zomato.gooutandroid.profile.support.FnfEntryPoint,
        com.application.zomato.gooutandroid.zmoney.ZMoneyComponent,
        com.quavaren.locationsearch.SearchLocationFragmentComponent,
        com.quavaren.webkit.dtwebview.DtWebViewFragmentComponent,
        com.quavaren.webkit.webview.ui.WebViewFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Hilt component that supplies view model factories.
     */
    public abstract static class ViewModelC implements
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
    }
}
