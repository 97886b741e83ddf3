package androidx.media3.exoplayer.mediacodec

import com.application.zomato.gooutandroid.DistrictAppSingletonComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The singleton component's provider factory, which the shrinker moved into this package: each
 * binding id of DistrictAppSingletonComponent gets one cached provider.
 */
object SingletonProviderFactory {
    @JvmStatic
    fun <T : Any> create(component: DistrictAppSingletonComponent, id: Int): Provider<T> {
        val delegate: Provider<T> = DistrictAppSingletonComponent.SwitchingProvider(component, id)
        return DoubleCheck.provider(delegate)
    }
}
