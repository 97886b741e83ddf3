/*
 * Checks that NetworkInitializer.initialize, run while no communicator is set, stores the
 * application in both ResourceUtils context fields and creates one communicator shared by
 * NetworkConfigHolder and AppInfo. The holder is cleared and the preferences manager initialised
 * before the call.
 */
package com.zomato.commons.network

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payments.zomato.paymentkit.network.PaymentsNetworkPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkInitializerTest {

    @Test
    fun firstKitToRegisterSetsUpTheHolder() {
        // A process whose app set no network listener: the first kit to register a tag sets the holder up.
        val app = RuntimeEnvironment.getApplication()
        // The communicator lives in shared holder state, so it is cleared first; a value left over
        // from another test would hide whether initialize creates one.
        NetworkConfigHolder.communicator = null
        BasePreferencesManager.init(app)
        val preferences = PaymentsNetworkPreferences("payments", "https://payments.example/v2/sdk/")
        NetworkInitializer.initialize(app, NetworkConfig(preferences), "payments_first_in_process")

        assertSame(app, ResourceUtils.appContext)
        assertSame(app, ResourceUtils.context)
        assertNotNull(NetworkConfigHolder.communicator)
        // assertSame checks identity: AppInfo must hold the very same communicator instance, not
        // merely an equal one.
        assertSame(NetworkConfigHolder.communicator, AppInfo.communicator)
    }
}
