package com.application.zomato.gooutandroid;

import com.application.edition.login.ui.fragment.LoginEntryFragmentInjector;
import com.application.edition.login.ui.fragment.LoginFlowFragmentInjector;

/**
 * Hilt fragment component. Each listed injector or entry point lets that fragment, bottom sheet or
 * screen obtain dependencies, and a fragment not listed cannot be injected. Both imported and
 * fully qualified names are used. DefaultViewModelFactories.FragmentEntryPoint supplies the view
 * model factory that Hilt fragments use.
 */
public abstract class DistrictApp_HiltComponents$FragmentC implements
    com.application.edition.cart.base.GenericCartComponent,
    com.application.edition.commons.bottomsheet.GenericBottomSheetComponent,
    com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetComponent,
    com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheetComponent,
    com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetComponent,
    com.application.edition.commons.details.ui.GenericDetailsComponent,
    com.application.edition.commons.discovery.ui.DiscoveryComponent,
    com.application.edition.commons.genericForm.GenericFormListingEntryPoint,
    com.application.edition.commons.genericListing.BaseGenericListingEntryPoint,
    com.application.edition.commons.notification.NotificationBlockerEntryPoint,
    com.application.edition.crystal.ui.CrystalFragmentEntryPoint,
    com.application.edition.login.ui.fragment.LoginFragmentInjector,
    LoginEntryFragmentInjector,
    LoginFlowFragmentInjector,
    com.application.edition.paybillcart.PayBillCartFragmentInjector,
    com.application.edition.promo.base.PromoFragmentInjector,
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
    com.quavaren.webkit.webview.ui.WebViewFragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
