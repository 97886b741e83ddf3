package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.CornerRadiusData

/** Snippet data whose corners the list rounds (per corner, from the snippet config). */
interface CornerRadiusAwareData {
    var cornerRadiusData: CornerRadiusData?
}
