package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.upstream.BandwidthMeter

/**
 * The bandwidth meter of a player config together with the transfer listener the data sources
 * report to, so the meter's estimate follows the bytes the players actually load.
 */
open class BaseMeter(
    val bandwidthMeter: BandwidthMeter,
    private val transferListener: TransferListener,
) : BandwidthMeter by bandwidthMeter, TransferListener by transferListener {

    /** A meter that listens to its own transfers, such as [BoostedBandwidthMeter]. */
    constructor(meter: BoostedBandwidthMeter) : this(meter, meter)
}
