package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.text.ZTextData

/** Data whose title is already resolved into the kit's ZTextData. */
interface ZTitleDataProvider {
    val zTitleData: ZTextData?
}
