/*
 * Injects fields into the fragments it knows, pulling most values from the application component
 * and one payment view model from its own cache. The host activity component supplies the activity
 * and the view model factory, so fragments use their activity's view model key set.
 * WebViewFragment is the only target that uses the fragment-scoped provider.
 */
package com.application.zomato.gooutandroid;

import com.application.edition.cart.base.GenericCartFragment;
import com.application.edition.paybillcart.PayBillCartFragment;
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsFragment;
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment;
import com.application.zomato.gooutandroid.profile.support.FnfFragment;
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper;
import com.quavaren.webkit.webview.ui.WebViewFragment;
import com.quavaren.webkit.webview.viewmodel.WebPaymentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FragmentComponentImpl extends DistrictApp_HiltComponents.FragmentC {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public final Provider<WebPaymentViewModel> webViewViewModelProvider;

    public FragmentComponentImpl(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;


        // DoubleCheck gives one WebPaymentViewModel per fragment component, created from the host
        // activity on first use.
        this.webViewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<WebPaymentViewModel>(activityComponent));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates so fragment view models use the same key set and retained-component builder as
        // the activity; the activity still builds a fresh factory on each call.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(NotificationSettingFragment instance) {
        instance.edClickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void injectEditShortcutsFragment(EditShortcutsFragment instance) {
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
    }

    @Override
    public void injectFragment(HomeListFragment instance) {
        // Click handler and notification blocker both come from the application component; nothing
        // fragment-scoped is needed here.
        instance.clickActionHandler = applicationComponent.edClickActionHandlerProvider.get();
        instance.notificationBlockerHelper = applicationComponent.getNotificationBlockerLazy();
    }

    @Override
    public void inject(GenericCartFragment instance) {
        // GenericCartFragment and PayBillCartFragment both receive the application component's
        // common utilities as their single-activity handler.
        instance.singleActivityHandler = applicationComponent.commonUtilsProvider.get();
    }

    @Override
    public void inject(PayBillCartFragment instance) {
        instance.singleActivityHandler = applicationComponent.commonUtilsProvider.get();
    }

    @Override
    public void inject(FnfFragment instance) {
        UserDetailsFetcherHelper userDetailsFetcherHelper = applicationComponent.userDetailsFetcherHelperProvider.get();
    }

    /**
     * All fields except paymentHelper come from the application component.
     */
    @Override
    public void inject(WebViewFragment instance) {
        instance.notificationBlockerHelper = applicationComponent.getNotificationBlockerLazy();
        // Comes from this fragment component's cache, so injecting again through the same
        // component reuses one payment view model.
        instance.paymentHelper = webViewViewModelProvider.get();
        instance.utilsHandler = applicationComponent.webViewUtilsProvider.get();
        instance.singleActivityHandler = applicationComponent.commonUtilsProvider.get();
        instance.webKitInitializer = applicationComponent.webViewInitializerProvider.get();
    }

    /**
     * Builds only WebPaymentViewModel, so it needs no id switch; the activity is read at get()
     * time rather than at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ActivityComponentImpl activityComponent;

        public SwitchingProvider(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // com.quavaren.webkit.webview.viewmodel.WebPaymentViewModel
            return (T) new WebPaymentViewModel(activityComponent.activity);
        }
    }
}
