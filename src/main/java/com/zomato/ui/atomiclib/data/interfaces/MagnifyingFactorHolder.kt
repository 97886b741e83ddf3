package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data of a rail item that is scaled up when centred; the factor comes from the rail's layout
 * config (null means no scaling).
 */
interface MagnifyingFactorHolder {

    fun setMagnifyingFactor(factor: Float?)

}
