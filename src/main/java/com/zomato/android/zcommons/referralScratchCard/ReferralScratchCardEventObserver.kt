package com.zomato.android.zcommons.referralScratchCard

import androidx.lifecycle.Observer

/**
 * The rewards page's scratch-card bus listener: a scratched card or a reward refresh reloads the
 * page (see [SwitchingObserver], whose kind 0 does the reload).
 */
class ReferralScratchCardEventObserver(target: Any?, kind: Int) : Observer<Any?> {

    private val delegate = SwitchingObserver(target, kind)

    override fun onChanged(value: Any?) = delegate.onChanged(value)
}
