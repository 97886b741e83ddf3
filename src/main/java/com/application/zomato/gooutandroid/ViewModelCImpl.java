/*
 * Supplies view models for one view-model scope: getHiltViewModelMap maps each fully qualified
 * class name to a SwitchingProvider, and that provider's get() builds the view model on demand.
 * Each SwitchingProvider holds the shared singleton component, this object and an integer id.
 * get() switches on the id to choose the class to construct and takes its services from the
 * singleton component's providers. A new instance is made on every get() call except for the form
 * handler at id 14, whose memoized provider lets every form view model built here share one
 * handler. The SavedStateHandle given to the constructor is passed unchanged to the view models
 * that take one.
 */
package com.application.zomato.gooutandroid;

import androidx.lifecycle.SavedStateHandle;

import com.application.edition.cart.base.CartRepository;
import com.application.edition.cart.base.GenericCartViewmodel;
import com.application.edition.commons.aerobar.AerobarRepository;
import com.application.edition.commons.aerobar.AerobarViewModel;
import com.application.edition.commons.bottomsheet.BottomSheetApi;
import com.application.edition.commons.bottomsheet.GenericBottomSheetRepo;
import com.application.edition.commons.bottomsheet.GenericBottomSheetVM;
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM;
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM;
import com.application.edition.commons.bottomsheet.remindme.RemindMeRepository;
import com.application.edition.commons.details.repo.GenericDetailsRepository;
import com.application.edition.commons.details.ui.GenericDetailsViewModel;
import com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel;
import com.application.edition.commons.discovery.FilterManager;
import com.application.edition.commons.discovery.repo.DiscoveryRepository;
import com.application.edition.commons.discovery.vm.DiscoveryViewModel;
import com.application.edition.commons.filters.ModalFiltersViewModel;
import com.application.edition.commons.genericForm.GenericFormHandler;
import com.application.edition.commons.genericForm.GenericFormHandlerImpl;
import com.application.edition.commons.genericForm.GenericFormRepository;
import com.application.edition.commons.genericForm.GenericFormViewModel;
import com.application.edition.commons.notification.NotificationBlockerRepository;
import com.application.edition.commons.notification.NotificationBlockerViewModel;
import com.application.edition.crystal.repo.CrystalRepository;
import com.application.edition.crystal.vm.CrystalViewModel;
import com.application.edition.login.ui.viewmodel.LoginViewModel;
import com.application.edition.network.NetworkUtils2;
import com.application.edition.promo.base.GenericOfferWallViewmodel;
import com.application.edition.promo.base.GenericOfferWallRepository;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsRepository;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel;
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM;
import com.application.zomato.gooutandroid.appstart.AppStartRepository;
import com.application.zomato.gooutandroid.deeplink.DeeplinkRepository;
import com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel;
import com.application.zomato.gooutandroid.editProfile.EditProfileRepository;
import com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel;
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel;
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadRepository;
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsRepository;
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsViewModel;
import com.application.zomato.gooutandroid.genericListing.GenericListingRepository;
import com.application.zomato.gooutandroid.genericListing.GenericListingViewModel;
import com.application.zomato.gooutandroid.home.homelist.HomeListRepository;
import com.application.zomato.gooutandroid.home.homelist.HomeListViewModel;
import com.application.zomato.gooutandroid.home.repo.PreHomeRepository;
import com.application.zomato.gooutandroid.home.search.SearchListViewModel;
import com.application.zomato.gooutandroid.home.search.SearchRepository;
import com.application.zomato.gooutandroid.location.PreHomeViewModel;
import com.application.zomato.gooutandroid.notification.NotificationBlockerDataSource;
import com.application.zomato.gooutandroid.onboarding.OnboardingRepository;
import com.application.zomato.gooutandroid.onboarding.OnboardingViewModel;
import com.application.zomato.gooutandroid.profile.ProfileRepository;
import com.application.zomato.gooutandroid.profile.ProfileViewModel;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingRepository;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel;
import com.application.zomato.gooutandroid.profile.support.FnfRepository;
import com.application.zomato.gooutandroid.profile.support.FnfViewModel;
import com.application.zomato.gooutandroid.zmoney.ZMoneyRepository;
import com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel;
import com.quavaren.locationsearch.SearchLocationRepository;
import com.quavaren.locationsearch.SearchLocationViewModel;
import com.quavaren.webkit.webview.viewmodel.WebViewViewModel;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

/**
 * Each instance binds one SavedStateHandle, so every view model built through it that takes a
 * handle gets that same handle, while services reached through singletonCImpl2 come from the
 * shared component.
 */
public final class ViewModelCImpl extends DistrictApp_HiltComponents.ViewModelC {
    /**
     * Source of every service a view model needs; the constructor also passes this same object
     * into each SwitchingProvider, which can reach it through its own field or through this one.
     */
    public final DistrictAppSingletonComponent singletonCImpl2;

    /**
     * Passed unchanged to GenericPopupViewModel (id 17) and HomeListViewModel (id 18); no other
     * case reads it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field below gets a fixed id in the constructor and appears under its class
     * name in getHiltViewModelMap. If an id is changed without changing the matching case in
     * SwitchingProvider.get(), the provider builds the wrong class, and that shows up only as a
     * ClassCastException where the result is used.
     */
    public final SwitchingProvider<AccountSettingsViewModel> accountSettingsProvider;

    public final SwitchingProvider<AerobarViewModel> aerobarProvider;

    public final SwitchingProvider<AppStartHelperVM> appStartHelperProvider;

    public final SwitchingProvider<CrystalViewModel> crystalProvider;

    public final SwitchingProvider<DeeplinkViewModel> deeplinkProvider;

    public final SwitchingProvider<DiscoveryViewModel> discoveryProvider;

    public final SwitchingProvider<EditProfileViewmodel> editProfileProvider;

    public final SwitchingProvider<EditShortcutsViewModel> editShortcutsProvider;

    public final SwitchingProvider<FnfViewModel> fnfProvider;

    public final SwitchingProvider<GenericBottomSheetVM> genericBottomSheetProvider;

    public final SwitchingProvider<GenericCartViewmodel> genericCartProvider;

    public final SwitchingProvider<GenericDetailsViewModel> genericDetailsProvider;

    public final SwitchingProvider<GenericFormBottomSheetVM> genericFormBottomSheetProvider;

    public final SwitchingProvider<GenericFormViewModel> genericFormProvider;

    /**
     * Typed as the plain Provider interface because it holds the memoizing wrapper rather than a
     * SwitchingProvider.
     */
    public final Provider<GenericFormHandler> genericFormHandlerProvider;

    public final SwitchingProvider<GenericListingViewModel> genericListingProvider;

    public final SwitchingProvider<GenericOfferWallViewmodel> genericOfferWallProvider;

    public final SwitchingProvider<GenericPopupViewModel> genericPopupProvider;

    public final SwitchingProvider<HomeListViewModel> homeListProvider;

    public final SwitchingProvider<ImageUploadHandlerViewmodel> imageUploadHandlerProvider;

    public final SwitchingProvider<LoginViewModel> loginProvider;

    public final SwitchingProvider<ModalFiltersViewModel> modalFiltersProvider;

    public final SwitchingProvider<NotificationBlockerViewModel> notificationBlockerProvider;

    public final SwitchingProvider<OnboardingViewModel> onboardingProvider;

    public final SwitchingProvider<PreHomeViewModel> preHomeProvider;

    public final SwitchingProvider<ProfileViewModel> profileProvider;

    public final SwitchingProvider<RemindMeBottomSheetVM> remindMeBottomSheetProvider;

    public final SwitchingProvider<SearchListViewModel> searchListProvider;

    public final SwitchingProvider<SearchLocationViewModel> searchLocationProvider;

    public final SwitchingProvider<WebViewViewModel> webViewProvider;

    public final SwitchingProvider<ZMoneyViewModel> zMoneyProvider;

    /**
     * Fully qualified because the edition package has a NotificationBlockerViewModel with the same
     * simple name; the two are separate map keys with separate ids, 22 and 23.
     */
    public final SwitchingProvider<com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel> zomatoNotificationBlockerProvider;

    public final SwitchingProvider<NotificationSettingViewModel> notificationSettingProvider;

    /**
     * Creates every provider up front but no view model: each SwitchingProvider only stores its
     * arguments, so nothing touches the singleton component until some get() call.
     */
    public ViewModelCImpl(DistrictAppSingletonComponent singletonCImpl2,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl2 = singletonCImpl2;
        this.savedStateHandle = savedStateHandleParam;
        // Passing this before the constructor ends works because get() reads viewModelCImpl fields
        // only when it is called; calling any get() from inside this constructor would see fields
        // that are not yet assigned.
        this.accountSettingsProvider = new SwitchingProvider<AccountSettingsViewModel>(singletonCImpl2, this, 0);
        this.aerobarProvider = new SwitchingProvider<AerobarViewModel>(singletonCImpl2, this, 1);
        this.appStartHelperProvider = new SwitchingProvider<AppStartHelperVM>(singletonCImpl2, this, 2);
        this.crystalProvider = new SwitchingProvider<CrystalViewModel>(singletonCImpl2, this, 3);
        this.deeplinkProvider = new SwitchingProvider<DeeplinkViewModel>(singletonCImpl2, this, 4);
        this.discoveryProvider = new SwitchingProvider<DiscoveryViewModel>(singletonCImpl2, this, 5);
        this.editProfileProvider = new SwitchingProvider<EditProfileViewmodel>(singletonCImpl2, this, 6);
        this.editShortcutsProvider = new SwitchingProvider<EditShortcutsViewModel>(singletonCImpl2, this, 7);
        this.fnfProvider = new SwitchingProvider<FnfViewModel>(singletonCImpl2, this, 8);
        this.genericBottomSheetProvider = new SwitchingProvider<GenericBottomSheetVM>(singletonCImpl2, this, 9);
        this.genericCartProvider = new SwitchingProvider<GenericCartViewmodel>(singletonCImpl2, this, 10);
        this.genericDetailsProvider = new SwitchingProvider<GenericDetailsViewModel>(singletonCImpl2, this, 11);
        this.genericFormBottomSheetProvider = new SwitchingProvider<GenericFormBottomSheetVM>(singletonCImpl2, this, 12);
        // Id 13 reads genericFormHandlerProvider lazily inside get(), so it does not matter that
        // its provider is created before that field is set.
        this.genericFormProvider = new SwitchingProvider<GenericFormViewModel>(singletonCImpl2, this, 13);
        // Id 14 is the only provider that is not a view model. It is stored as a field for id 13
        // to use, and it is deliberately not listed in getHiltViewModelMap().
        this.genericFormHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GenericFormHandler>(singletonCImpl2, this, 14));
        // Ids resume at 15 after the handler, so ids and map entries do not line up one to one:
        // there are 33 ids and 32 map entries.
        this.genericListingProvider = new SwitchingProvider<GenericListingViewModel>(singletonCImpl2, this, 15);
        this.genericOfferWallProvider = new SwitchingProvider<GenericOfferWallViewmodel>(singletonCImpl2, this, 16);
        this.genericPopupProvider = new SwitchingProvider<GenericPopupViewModel>(singletonCImpl2, this, 17);
        this.homeListProvider = new SwitchingProvider<HomeListViewModel>(singletonCImpl2, this, 18);
        this.imageUploadHandlerProvider = new SwitchingProvider<ImageUploadHandlerViewmodel>(singletonCImpl2, this, 19);
        this.loginProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl2, this, 20);
        this.modalFiltersProvider = new SwitchingProvider<ModalFiltersViewModel>(singletonCImpl2, this, 21);
        this.notificationBlockerProvider = new SwitchingProvider<NotificationBlockerViewModel>(singletonCImpl2, this, 22);
        // Ids here run 22, 23, 24, 25, while the fields are declared in a different order, so
        // check ids against the cases in get() rather than against field position.
        this.zomatoNotificationBlockerProvider = new SwitchingProvider<com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel>(singletonCImpl2, this, 23);
        this.notificationSettingProvider = new SwitchingProvider<NotificationSettingViewModel>(singletonCImpl2, this, 24);
        this.onboardingProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl2, this, 25);
        this.preHomeProvider = new SwitchingProvider<PreHomeViewModel>(singletonCImpl2, this, 26);
        this.profileProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl2, this, 27);
        this.remindMeBottomSheetProvider = new SwitchingProvider<RemindMeBottomSheetVM>(singletonCImpl2, this, 28);
        this.searchListProvider = new SwitchingProvider<SearchListViewModel>(singletonCImpl2, this, 29);
        this.searchLocationProvider = new SwitchingProvider<SearchLocationViewModel>(singletonCImpl2, this, 30);
        this.webViewProvider = new SwitchingProvider<WebViewViewModel>(singletonCImpl2, this, 31);
        this.zMoneyProvider = new SwitchingProvider<ZMoneyViewModel>(singletonCImpl2, this, 32);
    }

    /**
     * Returns a new map on every call but fills it with the same provider objects, so repeated
     * calls hand out the same providers. A view model whose class name is not a key here has no
     * entry.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // Expected size 32 matches the entries, which are ids 0 to 32 without id 14. buildOrThrow
        // throws IllegalArgumentException if two puts share a key. Example: the CrystalViewModel
        // key maps to crystalProvider, and its id 3 makes get() return a CrystalViewModel over a
        // CrystalRepository built from the crystal service and the offline crystal DAO.
        return ImmutableMap.builderWithExpectedSize(32).put( "com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel", accountSettingsProvider).put( "com.application.edition.commons.aerobar.AerobarViewModel", aerobarProvider).put( "com.application.zomato.gooutandroid.appstart.AppStartHelperVM", appStartHelperProvider).put( "com.application.edition.crystal.vm.CrystalViewModel", crystalProvider).put( "com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel", deeplinkProvider).put( "com.application.edition.commons.discovery.vm.DiscoveryViewModel", discoveryProvider).put( "com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel", editProfileProvider).put( "com.application.zomato.gooutandroid.editShortcuts.EditShortcutsViewModel", editShortcutsProvider).put( "com.application.zomato.gooutandroid.profile.support.FnfViewModel", fnfProvider).put( "com.application.edition.commons.bottomsheet.GenericBottomSheetVM", genericBottomSheetProvider).put( "com.application.edition.cart.base.GenericCartViewmodel", genericCartProvider).put( "com.application.edition.commons.details.ui.GenericDetailsViewModel", genericDetailsProvider).put( "com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM", genericFormBottomSheetProvider).put( "com.application.edition.commons.genericForm.GenericFormViewModel", genericFormProvider).put( "com.application.zomato.gooutandroid.genericListing.GenericListingViewModel", genericListingProvider).put( "com.application.edition.promo.base.GenericOfferWallViewmodel", genericOfferWallProvider).put( "com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel", genericPopupProvider).put( "com.application.zomato.gooutandroid.home.homelist.HomeListViewModel", homeListProvider).put( "com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel", imageUploadHandlerProvider).put( "com.application.edition.login.ui.viewmodel.LoginViewModel", loginProvider).put( "com.application.edition.commons.filters.ModalFiltersViewModel", modalFiltersProvider).put( "com.application.edition.commons.notification.NotificationBlockerViewModel", notificationBlockerProvider).put( "com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel", zomatoNotificationBlockerProvider).put( "com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel", notificationSettingProvider).put( "com.application.zomato.gooutandroid.onboarding.OnboardingViewModel", onboardingProvider).put( "com.application.zomato.gooutandroid.location.PreHomeViewModel", preHomeProvider).put( "com.application.zomato.gooutandroid.profile.ProfileViewModel", profileProvider).put( "com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM", remindMeBottomSheetProvider).put( "com.application.zomato.gooutandroid.home.search.SearchListViewModel", searchListProvider).put( "com.quavaren.locationsearch.SearchLocationViewModel", searchLocationProvider).put( "com.quavaren.webkit.webview.viewmodel.WebViewViewModel", webViewProvider).put( "com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel", zMoneyProvider).buildOrThrow();
    }

    /**
     * One Provider class serves every binding. The type parameter is unchecked, so correctness
     * depends on the id passed to the constructor matching the case that builds T.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * For every provider built in ViewModelCImpl's constructor this is the same object as
         * viewModelCImpl.singletonCImpl2; cases 10, 16 and 20 read services through this field,
         * and the other cases go through viewModelCImpl.
         */
        public final DistrictAppSingletonComponent singletonCImpl;

        /**
         * Gives get() access to the per-scope state: savedStateHandle and the memoized form
         * handler provider.
         */
        public final ViewModelCImpl viewModelCImpl;

        /**
         * Selects the case in get(); only 0 to 32 have a case.
         */
        public final int providerId;

        /**
         * Stores the arguments without checking the id, so a bad id is noticed only when get()
         * runs.
         */
        public SwitchingProvider(DistrictAppSingletonComponent singletonCImpl, ViewModelCImpl viewModelCImpl,
            int providerId) {
            this.singletonCImpl = singletonCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.providerId = providerId;
        }

        /**
         * Each call builds a new object and a new repository for it, while the services come from
         * the singleton component's providers as they are. The (T) casts are unchecked, so a wrong
         * id surfaces later as a ClassCastException in the caller, not here.
         */
        @Override
        public final T get() {
            switch (providerId) {
                // Many cases share one shape: fetch one service from the singleton component, wrap
                // it in the matching repository, and pass that repository to the view model.
                case 0:
                // com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel
                return (T) new AccountSettingsViewModel(new AccountSettingsRepository(viewModelCImpl.singletonCImpl2.accountSettingsServiceProvider.get()));
                case 1:
                // com.application.edition.commons.aerobar.AerobarViewModel
                return (T) new AerobarViewModel(new AerobarRepository(viewModelCImpl.singletonCImpl2.aerobarServiceProvider.get()));
                case 2:
                // com.application.zomato.gooutandroid.appstart.AppStartHelperVM
                return (T) new AppStartHelperVM(new AppStartRepository(viewModelCImpl.singletonCImpl2.appStartServiceProvider.get()));
                // Needs two dependencies from the singleton component, the crystal service and the
                // offline DAO, and both are fetched at call time.
                case 3:
                // com.application.edition.crystal.vm.CrystalViewModel
                return (T) new CrystalViewModel(new CrystalRepository(viewModelCImpl.singletonCImpl2.crystalServiceProvider.get(), viewModelCImpl.singletonCImpl2.offlineCrystalDaoProvider.get()));
                case 4:
                // com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel
                return (T) new DeeplinkViewModel(new DeeplinkRepository(viewModelCImpl.singletonCImpl2.deeplinkHandlerProvider.get()));
                // Each DiscoveryViewModel gets its own new FilterManager, as do the view models at
                // ids 15, 18 and 32, so this class never shares filter state between view models.
                case 5:
                // com.application.edition.commons.discovery.vm.DiscoveryViewModel
                return (T) new DiscoveryViewModel(new DiscoveryRepository(viewModelCImpl.singletonCImpl2.discoveryServiceProvider.get()), new FilterManager());
                case 6:
                // com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel
                return (T) new EditProfileViewmodel(new EditProfileRepository(viewModelCImpl.singletonCImpl2.editProfileServiceProvider.get()));
                // The repository takes two services, and one of them is the onboarding service
                // that id 25 also uses.
                case 7:
                // com.application.zomato.gooutandroid.editShortcuts.EditShortcutsViewModel
                return (T) new EditShortcutsViewModel(new EditShortcutsRepository(viewModelCImpl.singletonCImpl2.editShortcutsServiceProvider.get(), viewModelCImpl.singletonCImpl2.onboardingServiceProvider.get()));
                // userDetailsFetcherHelper is set only after the constructor returns, so code that
                // runs during FnfViewModel's construction cannot see the injected helper.
                case 8:
                // com.application.zomato.gooutandroid.profile.support.FnfViewModel
                FnfViewModel fnfViewModel = new FnfViewModel(new FnfRepository(viewModelCImpl.singletonCImpl2.profileSupportServiceProvider.get()));
                // field injection after construction
                fnfViewModel.userDetailsFetcherHelper = viewModelCImpl.singletonCImpl2.userDetailsFetcherHelperProvider.get();
                return (T) fnfViewModel;
                // Unlike the other service-backed cases, this one creates its service here through
                // NetworkUtils2.createService on every call instead of taking it from the
                // singleton component; a null result throws NullPointerException before any view
                // model is built.
                case 9:
                // com.application.edition.commons.bottomsheet.GenericBottomSheetVM
                BottomSheetApi bottomSheetApi = NetworkUtils2.createService(BottomSheetApi.class);
                // fails if the provided service is null
                Preconditions.checkNotNullFromProvides(bottomSheetApi);
                return (T) new GenericBottomSheetVM(new GenericBottomSheetRepo(bottomSheetApi));
                // Also takes the promo payment service, read through singletonCImpl; id 16 reads
                // the same provider.
                case 10:
                // com.application.edition.cart.base.GenericCartViewmodel
                return (T) new GenericCartViewmodel(new CartRepository(viewModelCImpl.singletonCImpl2.cartServiceProvider.get()), singletonCImpl.promoPaymentServiceProvider.get());
                case 11:
                // com.application.edition.commons.details.ui.GenericDetailsViewModel
                return (T) new GenericDetailsViewModel(new GenericDetailsRepository(viewModelCImpl.singletonCImpl2.detailsServiceProvider.get()));
                // Ids 12, 21 and 31 build their view models with no dependencies at all.
                case 12:
                // com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM
                return (T) new GenericFormBottomSheetVM();
                // The handler comes from the memoized provider, so every GenericFormViewModel
                // built through one ViewModelCImpl gets the same GenericFormHandlerImpl, while a
                // different ViewModelCImpl has its own.
                case 13:
                // com.application.edition.commons.genericForm.GenericFormViewModel
                return (T) new GenericFormViewModel(new GenericFormRepository(viewModelCImpl.singletonCImpl2.genericFormServiceProvider.get()), viewModelCImpl.genericFormHandlerProvider.get());
                // Reached only through the DoubleCheck wrapper, which runs this case at most once
                // per ViewModelCImpl.
                case 14:
                // com.application.edition.commons.genericForm.GenericFormHandlerImpl
                return (T) new GenericFormHandlerImpl();
                case 15:
                // com.application.zomato.gooutandroid.genericListing.GenericListingViewModel
                return (T) new GenericListingViewModel(new GenericListingRepository(viewModelCImpl.singletonCImpl2.genericListingServiceProvider.get()), new FilterManager());
                case 16:
                // com.application.edition.promo.base.GenericOfferWallViewmodel
                return (T) new GenericOfferWallViewmodel(new GenericOfferWallRepository(viewModelCImpl.singletonCImpl2.promoBaseServiceProvider.get()), singletonCImpl.promoPaymentServiceProvider.get());
                // Depends only on the scope's SavedStateHandle.
                case 17:
                // com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel
                return (T) new GenericPopupViewModel(viewModelCImpl.savedStateHandle);
                // Combines a repository over the home service, a new FilterManager and the
                // SavedStateHandle; id 26 wraps the same home service in a different repository.
                case 18:
                // com.application.zomato.gooutandroid.home.homelist.HomeListViewModel
                return (T) new HomeListViewModel(new HomeListRepository(viewModelCImpl.singletonCImpl2.homeServiceProvider.get()), new FilterManager(), viewModelCImpl.savedStateHandle);
                case 19:
                // com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
                return (T) new ImageUploadHandlerViewmodel(new ImageUploadRepository(viewModelCImpl.singletonCImpl2.profileUploadServiceProvider.get()));
                // Takes a repository that comes ready-made from the singleton component instead of
                // building one here.
                case 20:
                // com.application.edition.login.ui.viewmodel.LoginViewModel
                return (T) new LoginViewModel(singletonCImpl.loginRepositoryProvider.get());
                case 21:
                // com.application.edition.commons.filters.ModalFiltersViewModel
                return (T) new ModalFiltersViewModel();
                case 22:
                // com.application.edition.commons.notification.NotificationBlockerViewModel
                return (T) new NotificationBlockerViewModel(new NotificationBlockerRepository(viewModelCImpl.singletonCImpl2.notificationServiceProvider.get()));
                // Wraps the push notification service in a NotificationBlockerDataSource, whereas
                // id 22 wraps the notification service in a NotificationBlockerRepository.
                case 23:
                // com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel
                return (T) new com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel(new NotificationBlockerDataSource(viewModelCImpl.singletonCImpl2.pushNotificationServiceProvider.get()));
                case 24:
                // com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel
                return (T) new NotificationSettingViewModel(new NotificationSettingRepository(viewModelCImpl.singletonCImpl2.profileNotificationServiceProvider.get()));
                case 25:
                // com.application.zomato.gooutandroid.onboarding.OnboardingViewModel
                return (T) new OnboardingViewModel(new OnboardingRepository(viewModelCImpl.singletonCImpl2.onboardingServiceProvider.get()));
                case 26:
                // com.application.zomato.gooutandroid.location.PreHomeViewModel
                return (T) new PreHomeViewModel(new PreHomeRepository(viewModelCImpl.singletonCImpl2.homeServiceProvider.get()));
                case 27:
                // com.application.zomato.gooutandroid.profile.ProfileViewModel
                return (T) new ProfileViewModel(new ProfileRepository(viewModelCImpl.singletonCImpl2.profileServiceProvider.get()));
                case 28:
                // com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM
                return (T) new RemindMeBottomSheetVM(new RemindMeRepository(viewModelCImpl.singletonCImpl2.remindMeServiceProvider.get()));
                case 29:
                // com.application.zomato.gooutandroid.home.search.SearchListViewModel
                return (T) new SearchListViewModel(new SearchRepository(viewModelCImpl.singletonCImpl2.homeSearchServiceProvider.get()));
                case 30:
                // com.quavaren.locationsearch.SearchLocationViewModel
                return (T) new SearchLocationViewModel(new SearchLocationRepository(viewModelCImpl.singletonCImpl2.locationSearchServiceProvider.get()));
                case 31:
                // com.quavaren.webkit.webview.viewmodel.WebViewViewModel
                return (T) new WebViewViewModel();
                case 32:
                // com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel
                return (T) new ZMoneyViewModel(new ZMoneyRepository(viewModelCImpl.singletonCImpl2.zMoneyServiceProvider.get()), new FilterManager());
                // Reached only by ids outside 0 to 32; the AssertionError carries the bad id.
                default:
                throw new AssertionError(providerId);
            }
        }
    }
}
