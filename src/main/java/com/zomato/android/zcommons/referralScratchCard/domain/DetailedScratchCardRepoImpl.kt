package com.zomato.android.zcommons.referralScratchCard.domain

/** The scratch card screens build their repository under this name; it is the one network repository. */
typealias DetailedScratchCardRepoImpl = DetailedScratchCardRepo
