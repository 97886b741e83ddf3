// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): one lazily built instance per process.
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

open class SingletonHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
