/*
 * Describes a timer snippet whose server fields Gson maps from JSON keys such as "timer",
 * "bg_animation" and "timer_type". It also holds runtime state that has no @Expose:
 * countDownTimer, endTime and isCompleteActionFinished, so a Gson configured to require @Expose
 * leaves them at their defaults. All fields are nullable and default to null, except
 * isCompleteActionFinished, which starts false, and layoutConfigData, which starts as a fresh
 * LayoutConfigData. The overridden id, colours, timerType and layoutConfigData properties satisfy
 * the implemented interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.os.CountDownTimer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TimerTypeHolder
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem

/**
 * The runtime fields are constructor properties, so equals, hashCode and copy include them. Two
 * instances with the same JSON data but different endTime values compare unequal. A copy shares
 * the same CountDownTimer object, because Kotlin's copy is shallow.
 */
data class TimerSnippetType6Data(
    @Expose
    @SerializedName("timer")
    val timerData: Type6TimerConfigData? = null,
    @Expose
    @SerializedName("bg_animation")
    val bgAnimation: AnimationData? = null,
    @Expose
    @SerializedName("bottom_container")
    val timerType6BottomContainer: TimerType6BottomContainer? = null,
    @Expose
    @SerializedName("should_scale_font")
    val shouldScaleFont: Boolean? = null,
    var countDownTimer: CountDownTimer? = null,
    var endTime: Long? = null,
    var isCompleteActionFinished: Boolean? = false,
    @Expose
    @SerializedName("should_use_own_timer")
    var shouldUseOwnTimer: Boolean? = null,
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    @Expose
    @SerializedName("bg_gradient")
    override var gradientColorData: GradientColorData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("use_custom_padding")
    val useCustomPadding: Boolean? = null,
    @Expose
    @SerializedName("timer_type")
    override val timerType: String? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
) : TimerType6BottomContainer(), LifecycleStateListenerData, UniversalRvData, IdentifiableData, GradientDataItem, BackgroundColorHolder, LayoutConfigProvider, TimerTypeHolder
