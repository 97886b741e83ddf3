package com.zomato.android.zcommons.aerobar

/** Common base of the aerobar's view holders (the card holder and the legacy page controller). */
abstract class BaseAeroBarViewHolder
