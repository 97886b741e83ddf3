/*
 * Marker interface that groups the loading-placeholder row models under UniversalRvData.
 */
package com.zomato.ui.lib.data.shimmers

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface ShimmerRvData : UniversalRvData
