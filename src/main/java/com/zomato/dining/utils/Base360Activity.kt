/*
 * Base activity for 360-degree panorama screens. setupPanoramaView builds a PLManager over a
 * container and stores it in panoramaView. The final onResume, onPause and onTouchEvent methods,
 * and onDestroy, do nothing until it is stored. Sensor listeners are registered on resume and
 * unregistered on pause and destroy. The activity also plays Lottie animations gated by
 * per-session and stored identifiers, and binds custom tag views whose clicks go to the
 * overridable handleClickActions.
 */
package com.zomato.dining.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.panoramagl.A
import com.panoramagl.PLImage
import com.panoramagl.PLSphericalPanorama
import com.panoramagl.enumerations.PLSensorialRotationType
import com.panoramagl.ios.structs.CGRect
import com.panoramagl.ios.structs.CGSize
import com.panoramagl.ios.structs.UIAcceleration
import com.panoramagl.PLObjectBase
import com.panoramagl.PLManager
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.dining.resPageV2.CustomTagData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.logWarning
import com.zomato.dining.utils.cornerRadius
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import java.util.ArrayList
import java.util.HashMap

open class Base360Activity: BaseAppCompactActivity(){

    /**
     * Stays null until setupPanoramaView finishes. Every lifecycle override checks it first.
     */
    var panoramaView : PLManager? = null

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun createPanorama(image3D: Bitmap): PLSphericalPanorama {
            // The bitmap is wrapped in a PLImage, and any existing entries in O2 are cleared while
            // holding its lock.
            val spherical = PLSphericalPanorama()
            spherical.R(PLImage(image3D, true))
            if (spherical.O2.size > 0) {
                synchronized(spherical.O2) { spherical.O2.clear() }
            }
            spherical.L.w(270f)
            return spherical
        }

        @JvmStatic
        fun isBlocked(id: String): Boolean {
            // An identifier counts as blocked once a non-empty value has been stored under its
            // show_blocker key by showAnimationOnce.
            return BasePreferencesManager.getString("show_blocker:$id", "") != ""
        }

    }

    /**
     * Click actions from custom tags land here. The base implementation ignores them.
     */
    open fun handleClickActions(data: ActionItemData?) {}

    override fun getNavBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.DEFAULT
    }

    fun setupPanoramaView(container : ViewGroup){
        val manager = PLManager(this)
        manager.c = container
        // A Throwable from these setup steps is logged, and setup carries on with the flag
        // assignments and the gyroscope check.
        try {
            manager.g = GestureDetector(manager.a, A(manager))
            CGRect()
            CGSize()
            CGSize()
            manager.i = UIAcceleration()
            manager.j = ArrayList(10)
            manager.k = ArrayList(10)
            manager.n = IntArray(2)
            manager.f()
        } catch (e: Throwable) {
            logException(e)
        }
        manager.Z = false
        manager.l3 = true
        manager.A3 = true
        manager.B3 = false
        manager.h3 = true
        // The gyroscope step runs only on devices that declare the gyroscope feature.
        if (
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
        ) {
            manager.l2()
        }
        panoramaView = manager
    }

    final override fun onPause() {
        val manager = panoramaView
        if (manager != null) {
            // This unregisters the same default sensor types that onResume registers, and it runs
            // before super.onPause.
            manager.f.unregisterListener(manager, manager.f.getDefaultSensor(3))
            if (manager.M1) {
                val type = manager.V1
                if (type == PLSensorialRotationType.PLSensorialRotationTypeGyroscope) {
                    manager.f.unregisterListener(manager, manager.f.getDefaultSensor(4))
                } else if (type == PLSensorialRotationType.PLSensorialRotationTypeAccelerometerAndMagnetometer) {
                    manager.f.unregisterListener(manager, manager.f.getDefaultSensor(2))
                }
            }
            manager.v3?.i1()
            manager.k()
        }
        // Listener teardown finishes before the superclass pause logic.
        super.onPause()
    }

    final override fun onResume() {
        // The superclass resume runs first, and sensor listeners are registered after it.
        super.onResume()
        val manager = panoramaView
        if (manager != null) {
            if (manager.t && manager.p != null) {
                manager.j()
            }
            // registerListener returns false when it cannot register, which is logged as a warning
            // instead of failing.
            if (!manager.f.registerListener(manager, manager.f.getDefaultSensor(3), 1)) {
                logWarning("Orientation sensor is not available on the device!")
            }
            if (manager.M1) {
                manager.Z1()
                val type = manager.V1
                if (type == PLSensorialRotationType.PLSensorialRotationTypeGyroscope) {
                    manager.f.registerListener(manager, manager.f.getDefaultSensor(4), 33)
                } else if (type == PLSensorialRotationType.PLSensorialRotationTypeAccelerometerAndMagnetometer) {
                    manager.b2 = System.currentTimeMillis() + 1000
                    manager.f.registerListener(manager, manager.f.getDefaultSensor(2), 33)
                }
            }
        }
    }
    override fun onDestroy() {
        val manager = panoramaView
        if (manager != null) {
            manager.U0()
            manager.f.unregisterListener(manager, manager.f.getDefaultSensor(3))
            manager.f.unregisterListener(manager, manager.f.getDefaultSensor(1))
            manager.k()
            // y3, j and k must be non-null here, or the !! operator throws.
            manager.y3!!.b()
            manager.p?.clear()
            val elements = ArrayList<Any?>()
            elements.add(manager.p)
            elements.add(manager.q)
            elements.add(manager.v)
            elements.add(manager.v3)
            elements.addAll(manager.j!!)
            elements.addAll(manager.k!!)
            // Each collected element is cast to PLObjectBase and cleaned up with C(); null entries are
            // skipped.
            for (element in elements) {
                (element as PLObjectBase?)?.C()
            }
            elements.clear()
        }
        super.onDestroy()
    }

    /**
     * With no panorama, this returns false and the event is left unconsumed.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Forward touches to the panorama manager
        val manager = panoramaView
        return manager != null && manager.i(event)
    }

    open fun loadLottieAnimation(actionData: TriggerAnimationActionData, lottieView: ZLottieAnimationView?){
        lottieView?.visibility = View.VISIBLE
        lottieView?.setAnimationFromUrl(actionData.lottie?.url)
        // A missing repeat count defaults to 1.
        lottieView?.setRepeatCount(actionData.lottie?.repeatCount ?: 1)
        lottieView?.g()
        // If the animation fails to load, the view is hidden again.
        lottieView?.setFailureListener {
            lottieView.visibility = View.GONE
        }
    }

    /**
     * Identifiers already animated by this activity instance. The map is not persisted.
     */
    val shownBlockers = HashMap<String, Boolean>()
    fun showAnimationOnce(data: TriggerAnimationActionData?, lottieView: ZLottieAnimationView?){
        val prefKey = "show_blocker:${data?.identifier}"
        // A stored identifier stops the animation before any other check.
        if(isBlocked(data?.identifier.orEmpty())){
            return
        }
        if (data != null) {
            // Once-per-session animations need a non-null identifier that is not yet in
            // shownBlockers. Other animations play on every call.
            if(data.shouldShowOnceInSession == true){
                if(data.identifier != null && !shownBlockers.containsKey(data.identifier)){
                    shownBlockers[data.identifier!!] = true
                    loadLottieAnimation(data, lottieView)
                }
            }
            else{
                loadLottieAnimation(data, lottieView)
            }
        }
        // The identifier is stored even when nothing played, so later calls with the same
        // identifier return early through isBlocked.
        BasePreferencesManager.putString(prefKey, data?.identifier ?: "")
    }

    fun bindCustomTag(view: View?, data: CustomTagData?, cornerRadius: Float?){
        view?.cornerRadius(cornerRadius)
        view?.findViewById<ZTextView>(R.id.title)?.setData(
            (ZTextData.build(
                24,
                data?.title,
                textColorRes = R.color.sushi_grey_900
            ))
        )
        // The spacer is shown only when the tag has both a title and an icon.
        view?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility =
            if (data?.title != null && data.icon != null) View.VISIBLE else View.GONE
        view?.findViewById<ZIconFontTextView>(R.id.icon)?.setIconData(data?.icon)
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(data)
        }
        view?.setOnClickListener {
            // Without a click action, the listener returns without calling handleClickActions.
            handleClickActions(data?.clickAction ?: return@setOnClickListener)
        }
        view?.apply {
            visibility = View.VISIBLE
            // The background falls back to sushi white, and the border falls back to the theme
            // colour attribute, when the data colours do not resolve.
            setRoundedBackground(
                context.getColorOrNull(data?.bgColor) ?: this@Base360Activity.resources.getColor(R.color.sushi_white),
                context.resources.getDimension(R.dimen.size_48),
                context.getColorOrNull(data?.borderColor) ?: ResourceUtils.getColorFromAttr(R.attr.themeColor500),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
        }
    }

}
