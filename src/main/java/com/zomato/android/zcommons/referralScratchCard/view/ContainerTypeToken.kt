/*
 * Captures the generic type DetailedScratchCardData.Container in a Gson TypeToken subclass, so
 * Gson can deserialize into it.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData

class ContainerTypeToken : TypeToken<DetailedScratchCardData.Container>()
