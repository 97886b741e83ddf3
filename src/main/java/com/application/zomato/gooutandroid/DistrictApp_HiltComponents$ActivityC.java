package com.application.zomato.gooutandroid;

/**
 * Hilt activity component. Only activities whose injector or entry point is listed here can get
 * dependencies from it, so a new injected activity needs its interface added.
 */
public abstract class DistrictApp_HiltComponents$ActivityC implements
    com.application.edition.login.ui.activity.LoginActivityInjector,
    com.application.zomato.gooutandroid.activity.ActivityInjector,
    com.application.zomato.gooutandroid.activity.SingleActivityInjector,
    com.application.zomato.gooutandroid.deeplink.DeeplinkActivityInjector,
    com.application.zomato.gooutandroid.home.ui.HomeActivityInjector,
    com.jalmevel.dining.cart.EdGenericCartActivityInjector,
    com.jalmevel.dining.gallery.view.GalleryEntryPoint,
    com.jalmevel.dining.respage.ResPageEntryPoint,
    com.jalmevel.dining.stories.StoriesActivityInjector,
    com.jalmevel.dining.tableBooking.TableBookingActivityInjector,
    com.zomato.appupdate.activities.AppUpdateDialogEntryPoint,
    com.zomato.library.locations.address.activity.AddressFormInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.f_2.a_2,
    dagger.hilt.internal.GeneratedComponent {
}
