package androidx.work.impl.workers

import com.google.android.gms.tasks.OnFailureListener
import com.zomato.commons.network.AppInfo

class e_2 : OnFailureListener {
    override fun onFailure(e: Exception){
        AppInfo.listener?.notifyFailure()
    }

    companion object {
        /**
         * Returns a HashMap with the provided key and value. The value's type was an ML Kit
         * internal with no public counterpart, so it is a type parameter here.
         */
        @JvmStatic
        fun <P> a(c: Class<*>?, p: P?): HashMap<Class<*>?, P?> {
            // Single-entry map; HashMap accepts null for both key and value.
            val map: HashMap<Class<*>?, P?> = HashMap()
            map[c] = p
            return map
        }

        @JvmStatic
        fun b(firstInt:Int?, throttlePeriodAsString:String?, interval: String?,duration: String?, message: java.lang.StringBuilder) {
            // Order is throttle period, interval, firstInt, duration; null arguments append the
            // text "null".
            message.append(throttlePeriodAsString)
            message.append(interval)
            message.append(firstInt)
            message.append(duration)
        }
    }
}
