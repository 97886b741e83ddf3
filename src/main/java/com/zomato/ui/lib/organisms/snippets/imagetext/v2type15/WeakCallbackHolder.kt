package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import java.lang.ref.WeakReference

/** Holds an animation callback weakly, so a running animation does not keep its view alive. */
class WeakCallbackHolder(@JvmField val callbackRef: WeakReference<AnimationCompletionCallback>?)
