/*
 * Holds the app-wide aerobar state as a stack of bar data, with the newest bar on top. Re-adding
 * an id replaces its entry and moves it to the top. Saved-cart bars are merged into a multi-cart
 * list of at most four carts, matched by resID. Each change is passed to the hosts in activityRefs
 * by posting an update runnable to the main looper.
 */
package com.zomato.android.zcommons.aerobar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivityWithAeroBar
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.mqtt.MqttMessageListener
import java.util.Stack

object AeroBarManager : MqttMessageListener {

    val DEFAULT_HEIGHT: Float = 20.toFloat()
    /**
     * The bottom holds the oldest bar. Iteration, and the copies made by getAeroBarDataList, run
     * from bottom to top.
     */
    var aeroBarStack: Stack<AeroBarData> = Stack()
    var activityRefs: ArrayList<AeroBarHost> = ArrayList()
    var isPaused: Boolean = false
    /**
     * Posting through this handler runs host updates on the main thread, whatever thread changed
     * the stack.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    val pendingItems: ArrayList<Any> = ArrayList()

    var itemCount = 0

    /** Whether a host activity has registered with the manager since start. */
    var isActive: Boolean = false

    /** Aerobar API calls made since the first host registered. */
    var callCount = 0

    /**
     * Refreshes every host: the list only when the stack's contents changed, the visibility
     * always.
     */
    class AeroBarUpdateRunnable(val isListUpdateRequired: Boolean): Runnable  {
        override fun run() {
            for (activityRef: AeroBarHost in activityRefs) {
                if (isListUpdateRequired) {
                    activityRef.updateAeroBarList()
                }
                activityRef.updateAeroBarVisibility()
            }
        }
    }

    // R8 left these bodies throwing: the bar never subscribes (the communicator's
    // shouldSubscribeMqtt() is false), so the client never calls them.
    override fun onUnreadCountUpdated(status: Long) {
        if (status == 0L) throw NullPointerException()
        throw NullPointerException()
    }

    override fun onTopicsSubscribed(topic: Array<String>) {}
    override fun onMessageReceived(payload: String?) {
        // The payload is parsed as one bar's JSON. Its id and type are then overwritten, so it
        // always merges as the type-3 saved-cart bar.
        val model : AeroBarData = Gson().fromJson(payload, AeroBarData::class.java)
        model.id = "SAVED_CART"
        model.type = 3
        addAeroBarData(model)
    }
    fun onDisconnected() {
        throw NullPointerException()
    }

    private fun getCommunicator(): Boolean? {
        val zCommonsCommunicator = CommunicatorHolder.communicator
        return zCommonsCommunicator.shouldSubscribeMqtt()
    }

    /**
     * Reads the UI-type preference once and caches it in AeroBarHelper. A missing value defaults
     * to aerobar_type_2, so the result is true unless another type is stored, and it is never
     * null.
     */
    fun isType2Enabled(): Boolean? {
        if(AeroBarHelper.aeroBarType == null){
            AeroBarHelper.aeroBarType = BasePreferencesManager.getString("aerobaruiconfig", "aerobar_type_2")
            if(AeroBarHelper.aeroBarType == null) AeroBarHelper.aeroBarType = "aerobar_type_2";
        }
        return AeroBarHelper.aeroBarType !=null && AeroBarHelper.aeroBarType == "aerobar_type_2"
    }

    /**
     * Scans from bottom to top and keeps the last match, so it returns the most recently added
     * type-3 bar, or null if there is none.
     */
    fun getLastType3Data():AeroBarData?{
        var lastType3Data : AeroBarData? = null
        for (data: AeroBarData? in getAeroBarDataList()) {
            if (data != null && data.type == 3) {
                lastType3Data = data
            }
        }
        return lastType3Data
    }
    fun removeAeroBarData(data: AeroBarData) {
        // Matching uses equals. Hosts are told only when an entry was actually removed and at
        // least one host exists.
        if (aeroBarStack.contains(data)) {
            aeroBarStack.remove(data)
            if (!ListUtils.isCollectionEmpty(activityRefs)) {
                mainHandler.post(AeroBarUpdateRunnable(true))
            }
        }
    }
    fun addAeroBarData(data: AeroBarData) {
        addAeroBarData(ArrayList<AeroBarData>(1).apply { add(data) })
    }
    fun addAeroBarData(data: ArrayList<AeroBarData>) {
        if (aeroBarStack == null) {
            aeroBarStack = Stack<AeroBarData>()
        }
        if (!ListUtils.isCollectionEmpty(data)) {
            for (aeroBarData: AeroBarData? in data) {
                if (aeroBarData != null && !TextUtils.isEmpty(aeroBarData.id)) {
                    var `object`: AeroBarData? = null
                    var index = -1
                    var exists = false
                    // Finds the existing entry with the same id (the last one if there are
                    // several) so it can be removed and the new bar pushed on top. Example: with
                    // [A, B] and A re-added, A is removed, its position becomes 1, and the stack
                    // ends as [B, A].
                    for (elements: AeroBarData? in aeroBarStack) {
                        if (aeroBarData.id == elements?.id) {
                            exists = true
                            `object` = elements
                            index = aeroBarStack.indexOf(`object`!!)
                        }
                    }
                    var prevData: AeroBarData? = null
                    if (exists) {
                        prevData = aeroBarStack.removeAt(index)
                    }
                    if ("SAVED_CART" == aeroBarData.id) {
                        // The multi-cart flag is read once from preferences (default true) and
                        // cached in AeroBarHelper.
                        if (AeroBarHelper.multiCartEnabled == null) {
                            AeroBarHelper.multiCartEnabled =
                                BasePreferencesManager.getBoolean("multi_cart_aero_bar", true)
                        }
                        if (AeroBarHelper.multiCartEnabled == true) {
                            val resID = aeroBarData.resID
                            var cartList: ArrayList<AeroBarData>?
                            if (prevData != null) {
                                aeroBarData.currentAeroBarItemHeight =
                                    prevData.currentAeroBarItemHeight;
                                aeroBarData.currentAeroBarItemWidth =
                                    prevData.currentAeroBarItemWidth;
                                aeroBarData.multiCardAeroBarExpanded =
                                    prevData.multiCardAeroBarExpanded;
                                aeroBarData.isShouldTrackMultiCartImpression =
                                        prevData.isShouldTrackMultiCartImpression;
                                aeroBarData.subtitleTextData = prevData.subtitleTextData
                                cartList = prevData.multiCardAeroBarData
                            } else {
                                cartList = aeroBarData.multiCardAeroBarData
                            }
                            if (cartList == null) {
                                cartList = ArrayList();
                            }
                            // Drops the earlier cart with the same resID. Breaking right after the
                            // removal stops the loop from iterating a list it just changed.
                            for (apprOrder: AeroBarData in cartList) {
                                if (apprOrder.resID == resID) {
                                    cartList.remove(apprOrder);
                                    break;
                                }
                            }
                            // The new bar goes first and the list is cut to four. Example: [r1,
                            // r2, r3, r4] plus r5 gives [r5, r1, r2, r3], while adding r2 instead
                            // gives [r2, r1, r3, r4].
                            cartList.add(0, aeroBarData);
                            if (cartList.size > 4) {
                                cartList.subList(4, cartList.size).clear();
                            }
                            aeroBarData.multiCardAeroBarData = cartList
                        }
                        // This is the stack size after any old entry was removed, which is the
                        // index the bar takes when pushed.
                        aeroBarData.itemPositionInStack = aeroBarStack.size
                        // Subscribes to the saved-cart topic only when the communicator answers
                        // true (a null answer skips it) and the bar is type 3.
                        CommunicatorHolder.communicator.shouldSubscribeMqtt()?.let{ shouldSubscribeMqtt ->
                            if(shouldSubscribeMqtt && aeroBarData.type == 3){
                                CommunicatorHolder.communicator.subscribeToTopic(AeroBarHelper.SAVE_CART_MQTT_TOPIC,null,this)
                            }
                        }
                    } else {
                        aeroBarData.itemPositionInStack = aeroBarStack.size
                    }
                    aeroBarStack.push(aeroBarData)
                }
            }
            // One list refresh is posted per call, however many bars were added, and only when
            // hosts exist.
            if (!aeroBarStack.isEmpty() && !ListUtils.isCollectionEmpty(activityRefs)) {
                mainHandler.post(AeroBarUpdateRunnable(true))
            }
        }
    }


    /**
     * An auto transition of the bar pager moved to another page: the hosts refresh what they show
     * (visibility only, the list is unchanged).
     */
    fun onAutoTransition() {
        if (!ListUtils.isCollectionEmpty(activityRefs)) {
            mainHandler.post(AeroBarUpdateRunnable(false))
        }
    }

    /**
     * Sets the flag on every saved-cart entry; other bars are untouched.
     */
    fun updateMultiCartImpressionTracking(shouldTrack: Boolean) {
        for (data in aeroBarStack) {
            if ("SAVED_CART" == data.id) {
                data.isShouldTrackMultiCartImpression = shouldTrack
            }
        }
    }

    /** Which of the bars the pager shows now; the bar's view holder reads that bar's data by it. */
    var currentCartIndex: Int = 0

    /** A copy of the bars, as a property for the view holder. */
    @get:JvmName("aeroBarDataListCopy")
    val aeroBarDataList: ArrayList<AeroBarData>
        get() = getAeroBarDataList()

    /**
     * Returns a new list in bottom-to-top order holding the same bar objects. Changing the list
     * leaves the stack alone, but changing a bar changes the bar in the stack.
     */
    fun getAeroBarDataList(): ArrayList<AeroBarData> {
        val compileDataList: ArrayList<AeroBarData> = ArrayList()
        compileDataList.addAll(aeroBarStack)
        return compileDataList
    }

    /**
     * Returns the first non-null expansion flag of a saved-cart entry, otherwise false, so it
     * never returns null.
     */
    fun getMultiCartExpanded(): Boolean? {
        for (data in aeroBarStack) {
            if ("SAVED_CART" == data.id) {
                if (null != data.multiCardAeroBarExpanded) {
                    return data.multiCardAeroBarExpanded;
                }
            }
        }
        return false;
    }

    /**
     * The newest host is taken as the current activity. The cast assumes the host is an Activity
     * and throws if it is not.
     */
    fun getActivity(): Activity? {
        if (activityRefs != null && activityRefs.size > 0) {
            return activityRefs.get(activityRefs.size - 1) as Activity
        }
        return null
    }

    /**
     * Forgets a host that no longer shows the bar.
     */
    fun removeActivity(activity: ZToolBarActivityWithAeroBar) {
        if (activityRefs != null && !activityRefs.isEmpty()) {
            activityRefs.remove(activity)
        }
        // The last host leaving would close the aerobar's MQTT client; the app keeps none (the
        // communicator's subscribeToTopic only logs), so there is nothing to close.
    }

    /**
     * Written to every saved-cart entry so getMultiCartExpanded can read it back. With no
     * saved-cart bar in the stack, the value is dropped.
     */
    fun setMultiCartExpanded(multiCartExpanded: Boolean) {
        for (data in aeroBarStack) {
            if ("SAVED_CART" == data.id) {
                data.multiCardAeroBarExpanded = multiCartExpanded;
            }
        }
    }


}
