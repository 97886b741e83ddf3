package com.zomato.ui.atomiclib.data.gradientconfig

/**
 * The settings of one kind of gradient (linear or radial).
 */
interface GradientSettings
