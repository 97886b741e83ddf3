package com.application.zomato.gooutandroid

import android.content.Context
import androidx.media3.common.text.LoginKitHolder
import androidx.media3.extractor.ApplicationRef
import androidx.work.Configuration
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.login.utils.LoginNetworkPreferences
import com.application.edition.network.ApplicationHolder
import com.application.edition.network.EditionNetworkListener
import com.application.edition.network.NetworkPreferences
import com.application.edition.network.putUUIDinPrefs
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.debug.DebugDrawerHelper
import com.application.zomato.gooutandroid.features.FeatureFlags
import com.application.zomato.gooutandroid.init.DistrictCommonsKitCommunicator
import com.application.zomato.gooutandroid.init.DistrictEditionCommunicator
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.EdActionTypeProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.application.zomato.gooutandroid.init.jumbo.JumboSessionConfig
import com.application.zomato.gooutandroid.init.chat.ChatSdkInitImpl
import com.application.zomato.gooutandroid.init.network.NetworkConfig2Preferences
import com.application.zomato.gooutandroid.init.network.SdkNetworkPreferences
import com.application.zomato.gooutandroid.init.push.EditionNotificationKit
import com.application.zomato.gooutandroid.init.tracking.TrackingEventSender
import com.application.zomato.gooutandroid.lifecycle.DistrictLifecycleHandler
import com.application.zomato.gooutandroid.login.AfterLoginListener
import com.google.android.gms.internal.measurement.v
import com.google.firebase.FirebaseApp
import com.library.edition.chat.UnifiedChatHelper
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.library.zomato.jumbo2.Jumbo
import com.quavaren.snippetregistrykt.protos.User
import com.quavaren.utils.MiscUtils
import com.quavaren.webkit.init.WebViewExtendedTimeoutNetworkConfig
import com.quavaren.webkit.init.WebViewInitializer
import com.quavaren.webkit.init.WebViewNetworkConfig
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatNetworkPreferences
import com.zomato.chatsdk.init.ChatCommonsInit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.init.ChatSdkCommunicator
import com.zomato.commons.common.AppHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.NetworkPreferencesInterface
import com.zomato.dining.init.DiningCommonsProvider
import com.zomato.dining.init.DiningSdkNetworkPreferenceImpl
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.channels.ChannelManagerAccessor
import com.zomato.notifications.notification.parser.ChannelInfoHolder
import com.zomato.notifications.notification.parser.NotificationDisplayerImpl
import com.zomato.ui.atomiclib.init.initProvider
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import com.zomato.zfekit.ZfeCommonsProvider
import com.zomato.zimageloader.CrossFadeConfig
import com.zomato.zimageloader.GlideConfigProvider
import com.zomato.zimageloader.ZImageLoader
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The application: Hilt_DistrictApp injects the singleton bindings below before onCreate runs, and
 * onCreate hands the app and those bindings to the process-wide holders the kits read.
 */
@HiltAndroidApp
class DistrictApp : Hilt_DistrictApp(), Configuration.Provider, GlideConfigProvider {

    @Inject
    lateinit var notificationKit: EditionNotificationKit

    @Inject
    lateinit var networkPreferences: NetworkPreferences

    // Built on first use only; chat is opened rarely.
    @Inject
    lateinit var oneSupportCommunicator: dagger.Lazy<Any>

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var debugDrawerHelper: dagger.Lazy<DebugDrawerHelper>

    @Inject
    lateinit var loginHelper: dagger.Lazy<AfterLoginListener>

    @Inject
    lateinit var webViewInitializer: WebViewInitializer

    @Inject
    lateinit var firebaseRemoteConfigHelper: FirebaseRemoteConfigHelper

    @Inject
    lateinit var actionTypeProvider: EdActionTypeProvider

    @Inject
    lateinit var edClickActionHandler: EdClickActionHandler

    // True once the Rive runtime's native library has loaded; rive views read it before building
    // a RiveAnimationView. The build carries only a drawing-less stand-in of rive-android, so it stays off.
    var riveEnabled: Boolean = false

    fun getFeatureConfig(): FeatureFlags = featureFlags

    // WorkManager, which Jumbo schedules its event sync with, starts on first use with the defaults.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        // FirebaseInitProvider has started Firebase by now on a device; a host that installs no
        // providers (Robolectric) starts it here, from the same settings (values/firebase.xml).
        FirebaseApp.initializeApp(this)
        // Injection happens in Hilt_DistrictApp.onCreate, before anything below reads the fields.
        super.onCreate()
        Companion.applicationContext = this

        BasePreferencesManager.init(this)
        ApplicationHolder.application = ApplicationRef(this)
        ApplicationHolder.instance = this
        AppHolder.getInstance().app = this
        AppHolder.getInstance().fallbackApp = this

        // Set before anything below can send an event: the lifecycle handler and every event
        // sender read Jumbo.config. Events are cached without a device id until putUUIDinPrefs
        // (at the end) has stored one.
        Jumbo.config = JumboSessionConfig(this).apply {
            deviceId = BasePreferencesManager.getDeviceId().ifEmpty { null }
        }
        Jumbo.flushPendingEvents()

        // The chat tag's network config reads the host's chat session, so chat is set up first.
        ChatSdk.init(this, ChatSdkInitImpl(oneSupportCommunicator))
        initNetwork()

        CommunicatorProvider.communicator = DistrictCommonsKitCommunicator()
        CommunicatorRegistry.communicator = DistrictEditionCommunicator(edClickActionHandler)
        CommunicatorHolder.communicator = ZCommonsCommunicatorImpl()
        CommunicatorHolder.districtApp = this
        CommonsKitRegistry.register(DistrictCommonsKitCommunicator.EDITION_TAG, EditionCommonsBridge(this))
        CommonsKitRegistry.register(ChatCommonsInit.getTag(), ChatCommonsInit)
        // The dining screens pass "DiningSdk" as their commons tag (KeyCommonsTag).
        CommonsKitRegistry.register(DINING_TAG, DiningCommonsProvider())
        CommonsKitRegistry.register("zfekit", ZfeCommonsProvider("zfekit"))
        MediaKitInit.communicator = ChatSdkCommunicator
        UnifiedChatHelper.districtApp = this

        // The UI kits resolve click actions, deeplinks and tracking through the app's provider.
        v.a = actionTypeProvider
        initProvider(this, actionTypeProvider, UIKitDataTrackerProviderImpl)

        LocationHelper.initialize(DistrictLocationFetcher(this), false)
        AppEditionConfig.configProvider = EmptyMarker()
        AppEditionConfig.configListener = StepTracker()
        webViewInitializer.appReferenceHolder = AppReferenceHolder(this)

        ZImageLoader.appContext = this
        ZImageLoader.errorListener = ImageErrorListener()
        MiscUtils.app = this
        ExoPlayerVideoCaching.init(this)
        TrackingEventSender.context = this

        NotificationsSdk.appContext = notificationKit.context
        NotificationsSdk.config = notificationKit.notificationKitDependencies
        // The messaging service shows pushes through this displayer, in channels registered here.
        notificationKit.notificationKitDependencies.let {
            it.channelManager.initializeChannels()
            NotificationsSdk.parser = ChannelInfoHolder(NotificationDisplayerImpl(this, it.notificationsConfig), it.channelManager as ChannelManagerAccessor)
        }

        // Remote config exists only where Firebase has been configured for this build.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            firebaseRemoteConfigHelper.initialize()
        }

        // The login kit reaches the app through LoginKitHolder: the context its token refresh and logout look the
        // repository up with, and the callback that opens home and runs the after-login work.
        LoginKitHolder.context = this
        LoginKitHolder.loginCallback = object : LoginKitHolder.LoginCallback {
            override val featureFlags: FeatureFlags get() = this@DistrictApp.featureFlags
            override fun onLoginComplete(token: String?, user: User?) = loginHelper.get().onLoginCompleted(user)
        }

        registerActivityLifecycleCallbacks(DistrictLifecycleHandler())

        // Reading the advertising id blocks, so the device id is stored off the main thread.
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            putUUIDinPrefs(this@DistrictApp)
            Jumbo.config.deviceId = BasePreferencesManager.getDeviceId().ifEmpty { null }
        }
    }

    /**
     * Registers every network tag the services are created with; RetrofitHelper throws for a tag
     * that was never registered. The listener goes first, as the holder reports through it.
     */
    private fun initNetwork() {
        // The holder reads the app's package info through NetworkInitializer's context, and the request
        // headers read resources; NetworkInitializer sets these only when no holder is set up yet.
        NetworkInitializer.appContext = this
        ResourceUtils.context = this
        ResourceUtils.appContext = this
        NetworkConfigHolder.initialize(EditionNetworkListener)
        register("Edition", NetworkConfig2Preferences(networkPreferences.gsonNetworkPreferencesImpl))
        register("EditionProto", NetworkConfig2Preferences(networkPreferences.protoNetworkPreferencesImpl))
        register("auth_tag", NetworkConfig2Preferences(LoginNetworkPreferences()))
        register("webview", NetworkConfig2Preferences(WebViewNetworkConfig()))
        register("webview_extended_timeout", NetworkConfig2Preferences(WebViewExtendedTimeoutNetworkConfig()))
        register(DINING_TAG, SdkNetworkPreferences(DiningSdkNetworkPreferenceImpl()))
        // The chat kit names a host only for its staging server; otherwise chat goes to the unified-support api.
        register("CHAT", NetworkConfig2Preferences(ChatNetworkPreferences(), ChatNetworkPreferences().getApiUrl()))
        // The ZFE kit's sheets (business details, meal plans) call the app's api host under their own tag.
        register("zfekit", NetworkConfig2Preferences(networkPreferences.gsonNetworkPreferencesImpl))
    }

    private fun register(tag: String, preferences: NetworkPreferencesInterface) {
        NetworkInitializer.initialize(this, NetworkConfig(preferences), tag)
    }

    // Glide (ZGlideModule) loads pictures with the app tag's client for outside hosts (no app headers or tokens),
    // whose hosts follow server.url like the api's.
    override fun getHttpClient(): OkHttpClient = CallMetricRegistry.thirdPartyClients.getValue("Edition")

    override fun getCacheSizeMb(): Int? = null

    override fun getCrossFadeConfig(): CrossFadeConfig? = null

    companion object {
        /** The running app, for code that has no context of its own. */
        lateinit var applicationContext: Context

        private const val DINING_TAG = "DiningSdk"
    }
}
