@file:JvmName("MapProviderKt")

package com.zomato.ui.atomiclib.init

// One holder for the whole process: the app sets headers on it, media data sources read them.
private val mapProvider = HeaderMapProvider()

fun getMapProvider(): HeaderMapProvider = mapProvider
