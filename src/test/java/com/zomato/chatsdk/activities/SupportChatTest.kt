package com.zomato.chatsdk.activities

import android.content.ComponentName
import android.content.Intent
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import org.eclipse.paho.android.service.MqttService
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
            StandInServer.route("") { req ->
                println("[chat-probe] ${req.method} ${req.path} ${req.query} ${String(req.body).take(300)}")
                StandInServer.Response.json("{}", 404)
            }
        }
    }

    @Test
    fun probe() {
        signIn("9800055501")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.application.zomato.district.androidx-startup")
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        DeeplinkRouter.routeDeeplink(app, "edition://chat?flowType=support", null)
        val routerIntent = waitFor { shadowOf(app).nextStartedActivity }
        val router = Robolectric.buildActivity(ChatSDKDeepLinkRouter::class.java, routerIntent).setup().get()
        val chatIntent = waitFor { shadowOf(router).nextStartedActivity }
        val chat = Robolectric.buildActivity(ChatSDKMainActivity::class.java, chatIntent).setup().get()
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val f = chat.getChatMainWindowFragment()!!
        println("loaded=${f.chatViewModel?.loadedLiveData?.value} err=${f.chatViewModel?.startUpErrorLiveData?.value} items=${f.chatWindow.universalAdapter?.items}")
        f.sendText("I want a refund")
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        println("eager=${androidx.startup.AppInitializer.getInstance(app).isEagerlyInitialized(androidx.lifecycle.ProcessLifecycleInitializer::class.java)} provider=${app.packageManager.resolveContentProvider("com.application.zomato.district.androidx-startup", 128)?.metaData}")
        println("process=${androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState} client=${com.zomato.chatsdk.chatcorekit.mqtt.MqttManager.client} connected=${com.zomato.chatsdk.chatcorekit.mqtt.MqttManager.client?.isConnected()}")
        val srv = standin.ChatBroker::class.java.getDeclaredField("server").apply { isAccessible = true }.get(standin.ChatBroker) as io.moquette.broker.Server
        println("broker clients=${srv.listConnectedClients().map { it.clientID }}")
        println("after send items=${f.chatWindow.universalAdapter?.items?.map { it.javaClass.simpleName + ":" + ((it as? com.zomato.chatsdk.chatuikit.data.TextBubbleData)?.text?.text) }}")
    }
}
