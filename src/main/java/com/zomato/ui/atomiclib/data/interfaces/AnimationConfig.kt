package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

/**
 * The server's animation settings of a layout or a pill. Nothing reads its fields yet: holders
 * only keep it and pass it on, so it declares none.
 */
open class AnimationConfig : Serializable
