/*
 * Builds the application-wide object graph from provider fields, each tagged with a numeric id;
 * the nested switching provider maps an id to a way of producing its object. An object can be
 * produced by a constructor, a network-service factory, a Room builder, a constant, or from other
 * providers of the same component. Objects that depend on others read those providers when get is
 * called, so one get can walk a chain of ids. For example, id 4 pulls ids 5, 6, 7 and 9, and id 7
 * pulls ids 8 and 6. The application is filled through injectDistrictApp, which reads some
 * providers at once and wraps others in lazies, and entry-point getters and subcomponent builders
 * hand out provider results or this component. Every binding that needs a context takes it from
 * the application context module and throws if that context is null.
 */
package com.application.zomato.gooutandroid

import androidx.media3.exoplayer.mediacodec.SingletonProviderFactory
import androidx.room.Room
import com.application.edition.cart.base.CartService
import com.application.edition.commons.aerobar.di.AerobarService
import com.application.edition.commons.bottomsheet.remindme.RemindMeService
import com.application.edition.commons.details.service.DetailsService
import com.application.edition.commons.discovery.service.DiscoveryService
import com.application.edition.commons.genericForm.GenericFormService
import com.application.edition.commons.genericListing.GenericListingService
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.notification.NotificationBlockerService
import com.application.edition.commons.offline.OfflineContentRepository
import com.application.edition.commons.offline.OfflineHelper
import com.application.edition.commons.offline.db.OfflineCrystalDB
import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.application.edition.commons.utils.CommonUtils
import com.application.edition.crystal.service.CrystalApi
import com.application.edition.login.ui.repo.LoginRepository
import com.application.edition.login.ui.service.LoginService
import com.application.edition.network.GsonNetworkPreferencesImpl
import com.application.edition.network.NetworkPreferences
import com.application.edition.network.NetworkUtils2
import com.application.edition.network.ProtoNetworkPreferencesImpl
import com.application.edition.promo.base.OfferWallService
import com.application.edition.promo.payment.CartOfferPaymentHandler
import com.application.edition.promo.payment.PaymentService
import com.application.edition.shared.CartOfferSharedRepository
import com.application.edition.shared.SharedService
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsDataSource
import com.application.zomato.gooutandroid.activity.SingleActivityHandler
import com.application.zomato.gooutandroid.appstart.AppStartDataSource
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.debug.DebugDrawerHelper
import com.application.zomato.gooutandroid.deeplink.DeeplinkApi
import com.application.zomato.gooutandroid.editProfile.EditProfileService
import com.application.zomato.gooutandroid.editProfile.upload.ProfileUploadService
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsService
import com.application.zomato.gooutandroid.features.ConfigModule
import com.application.zomato.gooutandroid.features.FeatureFlags
import com.application.zomato.gooutandroid.features.createNotificationBlocker
import com.application.zomato.gooutandroid.features.provideRemoteConfigHelper
import com.application.zomato.gooutandroid.home.search.HomeSearchService
import com.application.zomato.gooutandroid.home.service.HomeService
import com.application.zomato.gooutandroid.init.atomic.EdActionTypeProvider
import com.application.zomato.gooutandroid.init.chat.ChatModule
import com.application.zomato.gooutandroid.init.chat.OneSupportCommunicatorImpl
import com.application.zomato.gooutandroid.init.push.AddDeviceNetworkCallImpl
import com.application.zomato.gooutandroid.init.push.EditionNotificationChannelProvider
import com.application.zomato.gooutandroid.init.push.EditionNotificationHelper
import com.application.zomato.gooutandroid.init.push.EditionNotificationKit
import com.application.zomato.gooutandroid.init.push.NotificationKitTrackerImpl
import com.application.zomato.gooutandroid.init.push.NotificationsModule
import com.application.zomato.gooutandroid.login.AfterLoginListener
import com.application.zomato.gooutandroid.notification.NotificationBlockerDataService
import com.application.zomato.gooutandroid.onboarding.OnboardingService
import com.application.zomato.gooutandroid.profile.ProfileService
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingService
import com.application.zomato.gooutandroid.profile.support.FnfService
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.application.zomato.gooutandroid.userDetails.UserDetailsRepository
import com.application.zomato.gooutandroid.userDetails.UserDetailsService
import com.application.zomato.gooutandroid.zmoney.ZMoneyService
import com.quavaren.locationsearch.LocationSearchService
import com.quavaren.webkit.init.WebViewExtendedTimeoutNetworkConfig
import com.quavaren.webkit.init.WebViewInitializer
import com.quavaren.webkit.init.WebViewNetworkConfig
import com.quavaren.webkit.webview.utils.WebViewUtils
import com.jalmevel.dining.di.ErrorReporterImpl
import dagger.internal.Preconditions
import com.google.common.collect.ImmutableSet
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.appupdate.helpers.AppUpdateHelper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.library.locations.address.di.AddressFormModule
import com.zomato.library.locations.address.network.AddressFormNetworkService
import com.zomato.notifications.init.NotificationsInitParams
import com.zomato.notifications.notification.channels.AppNotificationChannelManager
import com.zomato.notifications.workers.fcmtokensync.FcmTokenSyncNetworkCallProvider
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Singleton component that wires the application's bindings; every binding is
 * resolved by [SwitchingProvider] through its numeric id.
 */
class DistrictAppSingletonComponent(
    val addressFormModule: AddressFormModule,
    @JvmField val applicationContextModule: ApplicationContextModule,
    val chatModule: ChatModule,
    val configModule: ConfigModule,
    val notificationsModule: NotificationsModule
) : DistrictApp_HiltComponents.SingletonC() {

    /**
     * Alias of this component, handed to every ServiceCBuilder that createSubcomponentBuilder
     * makes.
     */
    val singletonComponent = this

    /**
     * Constructs a new OfflineHelper on every call around the DAO from id 0, and reading id 0 in
     * turn goes through the database at id 1.
     */
    fun createOfflineHelper(): OfflineHelper {
        return OfflineHelper(offlineCrystalDaoProvider.get())
    }

    // What OfflineContentRepositoryEntryPoint hands out.
    override val repository2: OfflineContentRepository get() = createOfflineHelper()

    /**
     * Returns the repository from id 2, whose construction reads the login service of id 3.
     */
    override fun getRepository(): LoginRepository = loginRepositoryProvider.get()

    /**
     * Answers this Hilt hook with an empty immutable set, so this component contributes no Boolean
     * value to it.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of<Boolean>()
    }

    /**
     * Returns the helper from id 20, which wraps a UserDetailsRepository over the service of id
     * 21.
     */
    override fun getUserDetailsFetcherHelper(): UserDetailsFetcherHelper = userDetailsFetcherHelperProvider.get()

    /**
     * Creates a new retained-component builder tied to this component on every call.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

    /**
     * Reads feature flags from id 14 right away, which runs ids 15, 16 and 17 whenever id 14
     * constructs new flags. It then lets createNotificationBlocker, with the config module, return
     * a Kotlin Lazy, so the blocker helper itself is built on first use of the lazy. Id 26 stores
     * the result on each click-action handler it creates.
     */
    fun getNotificationBlockerLazy(): Lazy<NotificationBlockerHelper> {
        return createNotificationBlocker(configModule, featureFlagsProvider.get())
    }

    /**
     * A null argument throws NullPointerException at the !! before any field is assigned. Each
     * direct get in this block runs its binding during this call. For example, the notification
     * kit runs its whole chain of ids 4 to 9, and the remote config helper reads feature flags
     * again.
     */
    override fun injectDistrictApp(districtApp: DistrictApp?) {
        districtApp!!.run {
            notificationKit = notificationKitProvider.get()
            networkPreferences = networkPreferencesProvider.get()
            // DoubleCheck.lazy defers the provider call until the first use of the lazy and keeps
            // that result, so ids 13, 18 and 19 do no work during injection.
            oneSupportCommunicator = DoubleCheck.lazy(oneSupportCommunicatorProvider)
            featureFlags = featureFlagsProvider.get()
            debugDrawerHelper = DoubleCheck.lazy(debugDrawerHelperProvider)
            loginHelper = DoubleCheck.lazy(loginHelperProvider)
            webViewInitializer = webViewInitializerProvider.get()
            firebaseRemoteConfigHelper = firebaseRemoteConfigHelperProvider.get()
            // The action-type provider gets a handler from id 26, and the next line reads id 26
            // again for its own field. Each handler built this way also gets a
            // notification-blocker lazy, which reads feature flags.
            actionTypeProvider = EdActionTypeProvider(edClickActionHandlerProvider.get())
            edClickActionHandler = edClickActionHandlerProvider.get()
        }
    }

    @JvmField val offlineCrystalDaoProvider: Provider<OfflineCrystalDao> = SingletonProviderFactory.create(this, 0)
    /**
     * Id 1: the Room database built on the application context; in this component, id 0 is the
     * binding that reads it.
     */
    val offlineCrystalDBProvider: Provider<OfflineCrystalDB> = SingletonProviderFactory.create(this, 1)

    /**
     * Id 3: the login service made by RetrofitHelper with a tag string; id 2 wraps it.
     */
    val loginServiceProvider: Provider<LoginService> = SingletonProviderFactory.create(this, 3)
    /**
     * Id 2: the repository over the service of id 3, which getRepository also returns.
     */
    @JvmField val loginRepositoryProvider: Provider<LoginRepository> = SingletonProviderFactory.create(this, 2)

    /**
     * Id 5: a fixed string literal that id 4 passes as the app name in the notification init
     * params.
     */
    val appNameProvider: Provider<String> = SingletonProviderFactory.create(this, 5)
    /**
     * Id 6: the notification helper on the application context; both id 4 and id 7 read it, so one
     * build of id 4 calls this provider twice.
     */
    val notificationsConfigProvider: Provider<EditionNotificationHelper> = SingletonProviderFactory.create(this, 6)
    /**
     * Id 7: the channel manager, built from the context, the channel provider of id 8 and the
     * helper of id 6.
     */
    internal val notificationChannelManagerProvider: Provider<AppNotificationChannelManager> =
        SingletonProviderFactory.create(this, 7)
    /**
     * Id 8: a channel provider made with the no-argument constructor, read only by id 7.
     */
    val editionNotificationChannelProvider: Provider<EditionNotificationChannelProvider> = SingletonProviderFactory.create(this, 8)
    /**
     * Id 9: returns a singleton object, so nothing is constructed; it goes into the notification
     * init params.
     */
    val addDeviceNetworkCallProvider: Provider<FcmTokenSyncNetworkCallProvider> =
        SingletonProviderFactory.create(this, 9)
    /**
     * Id 4: the notification kit, assembled from ids 5 to 9 plus a tracker; injectDistrictApp
     * reads it eagerly.
     */
    val notificationKitProvider: Provider<EditionNotificationKit> = SingletonProviderFactory.create(this, 4)
    /**
     * Id 10: network preferences built from the context and the two preference implementations of
     * ids 11 and 12.
     */
    val networkPreferencesProvider: Provider<NetworkPreferences> = SingletonProviderFactory.create(this, 10)
    /**
     * Id 11: a proto preferences implementation from its no-argument constructor, read by id 10.
     */
    val protoNetworkPreferencesProvider: Provider<ProtoNetworkPreferencesImpl> =
        SingletonProviderFactory.create(this, 11)
    /**
     * Id 12: a Gson preferences implementation from its no-argument constructor, read by id 10.
     */
    val gsonNetworkPreferencesProvider: Provider<GsonNetworkPreferencesImpl> =
        SingletonProviderFactory.create(this, 12)
    /**
     * Id 13: typed as Any, so readers get no interface type from this field; the application
     * receives it only through a lazy.
     */
    val oneSupportCommunicatorProvider: Provider<Any> = SingletonProviderFactory.create(this, 13)
    /**
     * Id 14: feature flags built from the delegate of id 15, the two Boolean constants of ids 17
     * and 16, and a literal false.
     */
    val featureFlagsProvider: Provider<FeatureFlags> = SingletonProviderFactory.create(this, 14)
    /**
     * Id 15: the feature delegate built from the context and the Boolean of id 16.
     */
    val zomatoFeatureDelegateProvider: Provider<ZomatoFeatureDelegate> = SingletonProviderFactory.create(this, 15)
    /**
     * Id 16: always yields false; it feeds both id 14 and id 15.
     */
    val isFeatureFlagEnabledProvider: Provider<Boolean> = SingletonProviderFactory.create(this, 16)
    /**
     * Id 17: always yields false; FeatureFlags takes it as its second constructor argument.
     */
    val isFeatureFlagOverrideEnabledProvider: Provider<Boolean> =
        SingletonProviderFactory.create(this, 17)
    /**
     * Id 18: a debug drawer helper from its no-argument constructor, given to the application
     * through a lazy.
     */
    val debugDrawerHelperProvider: Provider<DebugDrawerHelper> = SingletonProviderFactory.create(this, 18)
    /**
     * Id 19: a login listener around the helper of id 20, given to the application through a lazy.
     */
    val loginHelperProvider: Provider<AfterLoginListener> = SingletonProviderFactory.create(this, 19)
    /**
     * Id 20: each get builds a new UserDetailsRepository around the service of id 21 and wraps it
     * in a new helper.
     */
    @JvmField val userDetailsFetcherHelperProvider: Provider<UserDetailsFetcherHelper> =
        SingletonProviderFactory.create(this, 20)
    /**
     * Id 21: the user-details service created by NetworkUtils2 from its interface class.
     */
    val userDetailsServiceProvider: Provider<UserDetailsService> = SingletonProviderFactory.create(this, 21)
    /**
     * Id 22: the web-view initializer built from the context and the two network configs of ids 23
     * and 24; id 31 also reads it.
     */
    @JvmField val webViewInitializerProvider: Provider<WebViewInitializer> = SingletonProviderFactory.create(this, 22)
    /**
     * Id 23: the default web-view network config from its no-argument constructor.
     */
    val webViewNetworkConfigProvider: Provider<WebViewNetworkConfig> = SingletonProviderFactory.create(this, 23)
    /**
     * Id 24: the extended-timeout web-view network config from its no-argument constructor.
     */
    val webViewExtendedTimeoutNetworkConfigProvider: Provider<WebViewExtendedTimeoutNetworkConfig> = SingletonProviderFactory.create(this, 24)
    /**
     * Id 25: the remote config helper built from the config module, the feature flags of id 14 and
     * the context.
     */
    val firebaseRemoteConfigHelperProvider: Provider<FirebaseRemoteConfigHelper> = SingletonProviderFactory.create(this, 25)
    /**
     * [EdClickActionHandler]
     */
    @JvmField val edClickActionHandlerProvider: Provider<EdClickActionHandler> = SingletonProviderFactory.create(this, 26)
    /**
     * Id 27: produces a new SingleActivityHandler, which id 26 passes to each EdClickActionHandler
     * it builds.
     */
    @JvmField val commonUtilsProvider: Provider<CommonUtils> = SingletonProviderFactory.create(this, 27)
    /**
     * Id 28: produces a new ErrorReporterImpl from its no-argument constructor.
     */
    @JvmField val appUpdateHelperProvider: Provider<AppUpdateHelper> = SingletonProviderFactory.create(this, 28)



    /**
     * [AccountSettingsDataSource]
     */
    @JvmField val accountSettingsServiceProvider: Provider<AccountSettingsDataSource> =
        SingletonProviderFactory.create(this, 32)

    /**
     * [AerobarService]
     */
    @JvmField val aerobarServiceProvider: Provider<AerobarService> =
        SingletonProviderFactory.create(this, 33)

    /**
     * [AppStartDataSource]
     */
    @JvmField val appStartServiceProvider: Provider<AppStartDataSource> =
        SingletonProviderFactory.create(this, 34)

    /**
     * [CrystalApi]
     */
    @JvmField val crystalServiceProvider: Provider<CrystalApi> =
        SingletonProviderFactory.create(this, 35)

    /**
     * [DeeplinkApi]
     */
    @JvmField val deeplinkHandlerProvider: Provider<DeeplinkApi> =
        SingletonProviderFactory.create(this, 36)

    /**
     * [DiscoveryService]
     */
    @JvmField val discoveryServiceProvider: Provider<DiscoveryService> =
        SingletonProviderFactory.create(this, 37)

    /**
     * [EditProfileService]
     */
    @JvmField val editProfileServiceProvider: Provider<EditProfileService> =
        SingletonProviderFactory.create(this, 38)

    /**
     * [EditShortcutsService]
     */
    @JvmField val editShortcutsServiceProvider: Provider<EditShortcutsService> =
        SingletonProviderFactory.create(this, 39)

    /**
     * [OnboardingService]
     */
    @JvmField val onboardingServiceProvider: Provider<OnboardingService> =
        SingletonProviderFactory.create(this, 40)

    /**
     * [FnfService]
     */
    @JvmField val profileSupportServiceProvider: Provider<FnfService> =
        SingletonProviderFactory.create(this, 41)

    /**
     * [CartService]
     */
    @JvmField val cartServiceProvider: Provider<CartService> =
        SingletonProviderFactory.create(this, 42)

    /**
     * [CartOfferPaymentHandler]
     */
    @JvmField val promoPaymentServiceProvider: Provider<PaymentService> =
        SingletonProviderFactory.create(this, 43)

    /**
     * [SharedService]
     */
    val sharedCartServiceProvider: Provider<SharedService> =
        SingletonProviderFactory.create(this, 44)

    /**DetailsService**/
    @JvmField val detailsServiceProvider: Provider<DetailsService> =
        SingletonProviderFactory.create(this, 45)

    /**GenericFormService**/
    @JvmField val genericFormServiceProvider: Provider<GenericFormService> =
        SingletonProviderFactory.create(this, 46)

    /**GenericListingService**/
    @JvmField val genericListingServiceProvider: Provider<GenericListingService> =
        SingletonProviderFactory.create(this, 47)

    /**OfferWallService**/
    @JvmField val promoBaseServiceProvider: Provider<OfferWallService> =
        SingletonProviderFactory.create(this, 48)
    /**HomeService**/
    @JvmField val homeServiceProvider: Provider<HomeService> =
        SingletonProviderFactory.create(this, 49)

    /**
     * Id 50: made by RetrofitHelper with a tag string, unlike most neighbouring services, which go
     * through NetworkUtils2.
     */
    @JvmField val profileUploadServiceProvider: Provider<ProfileUploadService> =
        SingletonProviderFactory.create(this, 50)

    /**
     * Id 58, declared here out of numeric order; an id only has to match its branch in
     * SwitchingProvider, not its place in the declarations.
     */
    @JvmField val zMoneyServiceProvider: Provider<ZMoneyService> =
        SingletonProviderFactory.create(this, 58)

    /**NotificationBlockerService**/
    @JvmField val notificationServiceProvider: Provider<NotificationBlockerService> =
        SingletonProviderFactory.create(this, 51)

    /**NotificationBlockerDataService**/
    @JvmField val pushNotificationServiceProvider: Provider<NotificationBlockerDataService> =
        SingletonProviderFactory.create(this, 52)

    /**
     * Id 53: the notification-settings service created by NetworkUtils2.
     */
    @JvmField val profileNotificationServiceProvider: Provider<NotificationSettingService> =
        SingletonProviderFactory.create(this, 53)

    /**ProfileService**/
    @JvmField val profileServiceProvider: Provider<ProfileService> =
        SingletonProviderFactory.create(this, 54)
    /**RemindMeService**/
    @JvmField val remindMeServiceProvider: Provider<RemindMeService> =
        SingletonProviderFactory.create(this, 55)


    /**
     * Id 56: the home search service created by NetworkUtils2.
     */
    @JvmField val homeSearchServiceProvider: Provider<HomeSearchService> =
        SingletonProviderFactory.create(this, 56)

    /**
     * Id 57: the location search service created by NetworkUtils2.
     */
    @JvmField val locationSearchServiceProvider: Provider<LocationSearchService> =
        SingletonProviderFactory.create(this, 57)

    /**
     * [AddressFormNetworkService]
     */
    @JvmField val addressNetworkServiceProvider: Provider<AddressFormNetworkService> =
        SingletonProviderFactory.create(this, 29)

    /**
     * Id 30: returns the shared LocationHelper instance instead of constructing one.
     */
    @JvmField val locationKitUtilsProvider: Provider<LocationHelper> =
        SingletonProviderFactory.create(this,30)
    /**
     * Id 31: wraps the web-view initializer of id 22, so its first build also runs ids 23 and 24.
     */
    @JvmField val webViewUtilsProvider: Provider<WebViewUtils> =
        SingletonProviderFactory.create(this,31)



    /**
     * Creates a new service-subcomponent builder bound to this component on every call.
     */
    fun createSubcomponentBuilder(): ServiceCBuilder {
        return ServiceCBuilder(singletonComponent)
    }

    /**
     * Keeps no object of its own. Each get runs the branch for its id again, so most ids construct
     * a fresh object per call. Ids 5, 9 and 30 instead return a literal, a singleton object or a
     * shared instance, and any further reuse comes from whatever wraps this provider.
     */
    class SwitchingProvider<T>(

        val component: DistrictAppSingletonComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * The cast to T is unchecked under erasure, so a branch whose result type differs from its
         * field's declared type throws ClassCastException only where the caller uses the value. An
         * id without a branch throws an AssertionError carrying that id.
         */
        override fun get(): T {
            return when (id) {
                // Asks the database of id 1 for its DAO; checkNotNullFromProvides throws
                // NullPointerException if the DAO is null.
                0 -> component.offlineCrystalDBProvider.get().getDao().also { Preconditions.checkNotNullFromProvides(it) } as T
                // With fallbackToDestructiveMigration, Room drops and recreates the tables when
                // the schema version changes without a matching migration, so stored offline
                // content is discarded instead of failing.
                1 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.let {
                    Room.databaseBuilder(it, OfflineCrystalDB::class.java, "crystal_db")
                        .fallbackToDestructiveMigration()
                        .build()
                } as T
                // Wraps the service from id 3; the repository is constructed anew on each get.
                2 -> LoginRepository(component.loginServiceProvider.get()) as T

                // The tag string is the second argument to RetrofitHelper.createService, and a
                // null service throws.
                3 -> RetrofitHelper.createService(
                    LoginService::class.java,
                    "auth_tag"
                ).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Reads, in order, the app name (id 5), the notification helper (id 6), the
                // channel manager (id 7, which reads ids 8 and 6 again) and the network-call
                // provider (id 9). It then packs these with a tracker and a literal false into the
                // init params of the kit.
                4 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.run {
                    val appName = component.appNameProvider.get()
                    val notificationsConfig = component.notificationsConfigProvider.get()
                    val notificationManager = component.notificationChannelManagerProvider.get()
                    // A new tracker is constructed on every get of id 4.
                    val notificationKitTracker = NotificationKitTrackerImpl()
                    val addDeviceNetworkCallProvider = component.addDeviceNetworkCallProvider.get()
                    EditionNotificationKit(this,
                        NotificationsInitParams(
                            appName,
                            notificationsConfig,
                            notificationManager,
                            notificationKitTracker,
                            false,
                            addDeviceNetworkCallProvider)
                    )
                } as T

                // Returns the same string literal on every call.
                5 -> "Edition" as T
                // The helper receives only the application context.
                6 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.let {
                    EditionNotificationHelper(it)
                } as T
                // This branch reads id 6 again, so building id 4 reaches the helper provider both
                // directly and through here.
                7 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.run {
                    AppNotificationChannelManager(
                        this,
                        component.editionNotificationChannelProvider.get(),
                        component.notificationsConfigProvider.get())
                } as T

                // Constructed anew on each get; id 7 is the binding that reads it.
                8 -> EditionNotificationChannelProvider() as T

                // A bare object reference, so this branch allocates nothing and every get returns
                // the same object.
                9 -> AddDeviceNetworkCallImpl as T


                // Passes the context first, then the proto implementation (id 11) and the Gson
                // implementation (id 12).
                10 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.let {
                    NetworkPreferences(
                        it,
                        component.protoNetworkPreferencesProvider.get(),
                        component.gsonNetworkPreferencesProvider.get())
                } as T

                11 -> ProtoNetworkPreferencesImpl() as T
                12 -> GsonNetworkPreferencesImpl() as T
                13 -> OneSupportCommunicatorImpl() as T
                // Argument order: the delegate (id 15), then id 17, then id 16, then a literal
                // false. Since ids 16 and 17 both yield false, every Boolean argument here is
                // false.
                14 -> FeatureFlags(
                    component.zomatoFeatureDelegateProvider.get(),
                    component.isFeatureFlagOverrideEnabledProvider.get(),
                    component.isFeatureFlagEnabledProvider.get(),
                    false) as T
                // Reads id 16, so the delegate also receives false.
                15 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.let {
                    ZomatoFeatureDelegate(
                        it,
                        component.isFeatureFlagEnabledProvider.get())
                } as T

                // Ids 16 and 17 are constants, so changing either one changes what both
                // FeatureFlags and the delegate see.
                16 -> false as T
                17 -> false as T
                18 -> DebugDrawerHelper() as T
                // Wraps the helper from id 20, so each listener built here triggers a new
                // repository and helper.
                19 -> AfterLoginListener(component.userDetailsFetcherHelperProvider.get()) as T
                // The repository is created inline, so it is never shared between two helpers.
                20 -> UserDetailsFetcherHelper(UserDetailsRepository(component.userDetailsServiceProvider.get())) as T
                // NetworkUtils2 creates the service from the interface class alone; a null result
                // throws.
                21 -> NetworkUtils2.createService(UserDetailsService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Passes the context, then the default config (id 23), then the extended-timeout
                // config (id 24).
                22 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).also { Preconditions.checkNotNullFromProvides(it) }.let {
                    WebViewInitializer(
                        it,
                        component.webViewNetworkConfigProvider.get(),
                        component.webViewExtendedTimeoutNetworkConfigProvider.get())
                } as T
                23 -> WebViewNetworkConfig() as T
                24 -> WebViewExtendedTimeoutNetworkConfig() as T
                // Reads the feature flags before it fetches and null-checks the context, then
                // hands the config module, the flags and the context to provideRemoteConfigHelper.
                25 -> component.featureFlagsProvider.get().let { featureFlags ->
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    provideRemoteConfigHelper(
                        component.configModule,
                        featureFlags, context)
                } as T
                // Builds the handler around the value of id 27. It then sets its
                // notificationBlockerLazy from getNotificationBlockerLazy, which reads feature
                // flags at once but defers the blocker helper.
                26 -> EdClickActionHandler(component.commonUtilsProvider.get()).also {
                    it.notificationBlockerLazy = component.getNotificationBlockerLazy()
                } as T
                27 -> SingleActivityHandler() as T
                28 -> ErrorReporterImpl() as T
                // Id 29 uses EditionServices.createService with only the interface class; a null
                // result throws.
                29 -> EditionServices.createService(
                    AddressFormNetworkService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T

                // Returns the shared instance from the LocationHelper class; a null instance
                // throws.
                30 -> LocationHelper.instance.also { Preconditions.checkNotNullFromProvides(it) } as T
                // Wraps the initializer of id 22, so this branch also runs ids 23 and 24 through
                // it.
                31 -> WebViewUtils(component.webViewInitializerProvider.get()) as T
                // Ids 32 to 42, 44 to 49, 51 to 54 and 56 to 58 share one shape: NetworkUtils2
                // creates a service for the interface class, and a null result throws
                // NullPointerException.
                32 -> NetworkUtils2.createService(AccountSettingsDataSource::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T

                33 -> NetworkUtils2.createService(AerobarService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                34 -> NetworkUtils2.createService(AppStartDataSource::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                35 -> NetworkUtils2.createService(com.application.edition.crystal.service.CrystalApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                36 -> NetworkUtils2.createService(DeeplinkApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                37 -> NetworkUtils2.createService(DiscoveryService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                38 -> NetworkUtils2.createService(EditProfileService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                39 -> NetworkUtils2.createService(EditShortcutsService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                40 -> NetworkUtils2.createService(OnboardingService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                41 -> NetworkUtils2.createService(FnfService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                42 -> NetworkUtils2.createService(CartService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Id 43 is the only payment binding that is composed here. It wraps the shared
                // service of id 44 in a new CartOfferSharedRepository, then wraps that in a new
                // CartOfferPaymentHandler.
                43 -> CartOfferPaymentHandler(CartOfferSharedRepository(
                    component.sharedCartServiceProvider.get())) as T

                44 -> NetworkUtils2.createService(SharedService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                45 -> NetworkUtils2.createService(DetailsService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                46 -> NetworkUtils2.createService(GenericFormService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                47 -> NetworkUtils2.createService(GenericListingService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                48 -> NetworkUtils2.createService(OfferWallService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                49 -> NetworkUtils2.createService(HomeService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Like id 3, this goes through RetrofitHelper with a tag string, here the same
                // literal that id 5 returns.
                50 -> RetrofitHelper.createService(
                    ProfileUploadService::class.java, "Edition").also { Preconditions.checkNotNullFromProvides(it) } as T

                51 -> NetworkUtils2.createService(NotificationBlockerService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                52 -> NetworkUtils2.createService(NotificationBlockerDataService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                53 -> NetworkUtils2.createService(NotificationSettingService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                54 -> NetworkUtils2.createService(ProfileService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // RetrofitHelper with a tag string of its own, which differs from the tags of ids
                // 3 and 50.
                55 -> RetrofitHelper.createService(RemindMeService::class.java, "EditionProto").also { Preconditions.checkNotNullFromProvides(it) } as T
                56 -> NetworkUtils2.createService(HomeSearchService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                57 -> NetworkUtils2.createService(LocationSearchService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                58 -> NetworkUtils2.createService(ZMoneyService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                else -> throw AssertionError(id)
            }
        }
    }
}
