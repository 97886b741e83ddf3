package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

/** Taps on a crystal header banner, its button and its icon; each passes the banner's data. */
interface CrystalHeaderBannerInteraction {
    fun onCrystalHeaderBannerClicked(data: CrystalHeaderBannerDataType1?)
    fun onCrystalHeaderBannerButtonClicked(data: CrystalHeaderBannerDataType1?)
    fun onCrystalHeaderBannerIconClicked(data: CrystalHeaderBannerDataType1?)
}
