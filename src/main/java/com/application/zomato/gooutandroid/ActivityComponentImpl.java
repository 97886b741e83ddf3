/*
 * Supplies activity-scoped dependencies for one Android activity: it fills fields on the
 * activities it knows, hands the view model factory its key set, and creates fragment and view
 * children. Each provider field wraps a SwitchingProvider whose numeric id selects what get()
 * builds, so nothing is constructed until it is first requested. The contacts helper depends on
 * the activity provider, and the address form factory reaches back into the application component
 * for network and location helpers. Children receive this instance, so they reach the same
 * activity, contacts helper and factory.
 */
package com.application.zomato.gooutandroid;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.contacts.ContactsHelper;
import com.application.zomato.gooutandroid.activity.OnBoardingActivity;
import com.application.zomato.gooutandroid.activity.SingleActivity;
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity;
import com.application.zomato.gooutandroid.home.ui.HomeActivity;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.zomato.appupdate.activities.AppUpdateDialogActivity;
import com.zomato.library.locations.address.activity.AddressFormActivity;
import com.zomato.library.locations.address.init.AddressFormInitModel;
import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl;
import com.zomato.library.locations.address.repo.AddressFormRepo;
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class ActivityComponentImpl extends DistrictApp_HiltComponents.ActivityC {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Passed to child builders so fragment and view components point at this exact instance.
     */
    public final ActivityComponentImpl self = this;

    /**
     * Raw activity as given; whether it is a FragmentActivity is checked only when case 1 of
     * SwitchingProvider first runs, not here.
     */
    public final Activity activity;
    public final Provider<FragmentActivity> fragmentActivityProvider;
    public final Provider<ContactsHelper> contactsProvider;
    public final Provider<AddressFormViewModel.Factory> addressFormFactoryProvider;

    public ActivityComponentImpl(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activityParam;


        // SingleCheck caches the first result but does not lock, so concurrent first calls may
        // each run the switch; the ids used here must match the cases in SwitchingProvider.get.
        this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(applicationComponent, ActivityComponentImpl.this, 1));
        // DoubleCheck makes the contacts helper one per activity component: every injectActivity,
        // inject and injectDeeplinkActivity call on this component receives the same
        // ContactsHelper, built from the cached FragmentActivity.
        this.contactsProvider = DoubleCheck.provider(new SwitchingProvider<ContactsHelper>(applicationComponent, ActivityComponentImpl.this, 0));
        // Caches one factory object; each create call on that factory still builds a fresh view
        // model.
        this.addressFormFactoryProvider = SingleCheck.provider(new SwitchingProvider<AddressFormViewModel.Factory>(applicationComponent, ActivityComponentImpl.this, 2));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new key set is built on every call. The names are fully qualified view model classes;
        // the Hilt factory returned below builds the listed classes through a ViewModelCBuilder
        // tied to the retained component, while classes not listed are not built through that
        // component.
        ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel",
                "com.application.edition.commons.aerobar.AerobarViewModel",
                "com.application.zomato.gooutandroid.appstart.AppStartHelperVM",
                "com.application.edition.crystal.vm.CrystalViewModel",
                "com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel",
                "com.application.edition.commons.discovery.vm.DiscoveryViewModel",
                "com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel",
                "com.application.zomato.gooutandroid.editShortcuts.EditShortcutsViewModel",
                "com.application.zomato.gooutandroid.profile.support.FnfViewModel",
                "com.application.edition.commons.bottomsheet.GenericBottomSheetVM",
                "com.application.edition.cart.base.GenericCartViewmodel",
                "com.application.edition.commons.details.ui.GenericDetailsViewModel",
                "com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM",
                "com.application.edition.commons.genericForm.GenericFormViewModel",
                "com.application.zomato.gooutandroid.genericListing.GenericListingViewModel",
                "com.application.edition.promo.base.GenericOfferWallViewmodel",
                "com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel",
                "com.application.zomato.gooutandroid.home.homelist.HomeListViewModel",
                "com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel",
                "com.application.edition.login.ui.viewmodel.LoginViewModel",
                "com.application.edition.commons.filters.ModalFiltersViewModel",
                "com.application.edition.commons.notification.NotificationBlockerViewModel",
                "com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel",
                "com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel",
                "com.application.zomato.gooutandroid.onboarding.OnboardingViewModel",
                "com.application.zomato.gooutandroid.location.PreHomeViewModel",
                "com.application.zomato.gooutandroid.profile.ProfileViewModel",
                "com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM",
                "com.application.zomato.gooutandroid.home.search.SearchListViewModel",
                "com.quavaren.locationsearch.SearchLocationViewModel", "com.quavaren.webkit.webview.viewmodel.WebViewViewModel",
                "com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel");
        // A new ViewModelCBuilder per call; it still needs a SavedStateHandle and a lifecycle
        // before its build succeeds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelCBuilder(applicationComponent, activityRetainedComponent));
    }

    /**
     * The contacts helper comes from the activity-scoped cache and the click handler from the
     * application component; the next three methods set the same two fields the same way.
     */
    @Override
    public void injectActivity(HomeActivity instance) {
        instance.contactsHelper = contactsProvider.get();
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void inject(OnBoardingActivity instance) {
        instance.contactsHelper = contactsProvider.get();
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void injectDeeplinkActivity(DeeplinkActivity instance) {
        instance.contactsHelper = contactsProvider.get();
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void inject(SingleActivity instance) {
        instance.contactsHelper = contactsProvider.get();
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void injectAddressForm(AddressFormActivity instance) {
        // Only the factory is injected; the activity gets a new AddressFormViewModel each time it
        // calls create.
        instance.viewModelFactory = addressFormFactoryProvider.get();
    }

    @Override
    public void inject(AppUpdateDialogActivity instance) {
        // Needs no activity-scoped binding, so it reads straight from the application component.
        instance.appUpdateHelper = applicationComponent.appUpdateHelperProvider.get();
    }

    @Override
    public FragmentCBuilder fragmentComponentBuilder() {
        // Each call returns a new builder carrying self, so every fragment under this activity
        // resolves activity bindings from this instance.
        return new FragmentCBuilder(applicationComponent, activityRetainedComponent, self);
    }

    @Override
    public ViewComponentImpl viewComponentBuilder() {
        // Returns a ready view component rather than a builder, holding the same three references.
        return new ViewComponentImpl(applicationComponent, activityRetainedComponent, self);
    }

    /**
     * Maps an int id to one binding. The id is fixed at construction and get() switches on it on
     * every call, so any caching is left to the SingleCheck or DoubleCheck wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DistrictAppSingletonComponent applicationComponent;

        public final ActivityComponentImpl activityComponent;

        public final int id;

        public SwitchingProvider(DistrictAppSingletonComponent applicationComponent,
            ActivityComponentImpl activityComponent, int id) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
            this.id = id;
        }

        @Override
        public T get() {
            switch (id) {
                case 0:  {
                    // com.application.edition.commons.contacts.ContactsHelper

                    return (T) new ContactsHelper(activityComponent.fragmentActivityProvider.get());
                }

                case 1:  {
                    // androidx.fragment.app.FragmentActivity

                    Activity activity = activityComponent.activity;
                    // The cast is the real check: a plain Activity throws ClassCastException,
                    // which is rethrown as IllegalStateException naming the activity; the value
                    // itself is left unchanged.
                    try {
                        activity = (FragmentActivity) activity;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                    }
                    // Throws if the activity is null, so callers never receive null from this
                    // case.
                    Preconditions.checkNotNullFromProvides(activity);
                    return (T) activity;
                }

                case 2:  {
                    // com.zomato.library.locations.address.viewmodel.AddressFormViewModel.Factory

                    return (T) new AddressFormViewModel.Factory() {
                        @Override
                        public AddressFormViewModel create(AddressFormInitModel initModel) {
                            // The application context is read on each create call, not captured
                            // when the factory object is made.
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            DistrictAppSingletonComponent component = activityComponent.applicationComponent;
                            // Builds a fresh repository and data fetcher each time, wired to the
                            // application's address network service and location utilities, and
                            // passes the caller's init model through unchanged.
                            return new AddressFormViewModel(context, new AddressFormRepo(new AddressFormDataFetcherImpl(component.addressNetworkServiceProvider.get(), component.locationKitUtilsProvider.get())), initModel);
                        }
                    };
                }

                // Any id other than 0, 1 or 2 means a provider was constructed with an id that has
                // no case.
                default:  throw new AssertionError(id);
            }
        }
    }
}
