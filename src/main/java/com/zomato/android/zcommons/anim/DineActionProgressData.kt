package com.zomato.android.zcommons.anim

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A countdown bar shown before an order is placed: it fills from [startProgress] to [maxProgress] over
 * [time] ms, then runs [animFinishLambda]; the cancel button stops it and runs [animCancelLambda].
 * Carries tracking so the bar's start is reported as a tap.
 */
data class DineActionProgressData(
    val maxProgress: Int,
    val startProgress: Int,
    val time: Long,
    val title: ZTextData?,
    val cancelButton: ButtonData?,
    val progressStartColor: ColorData?,
    val progressEndColor: ColorData?,
    val animFinishLambda: () -> Unit,
    val animCancelLambda: () -> Unit,
) : BaseTrackingData()
