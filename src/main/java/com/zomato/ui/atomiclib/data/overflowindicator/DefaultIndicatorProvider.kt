package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The indicator drawn when no other type is asked for: the plain dot provider.
 */
open class DefaultIndicatorProvider(weakReference: WeakReference<Context>) : DotIndicatorProvider(weakReference)
