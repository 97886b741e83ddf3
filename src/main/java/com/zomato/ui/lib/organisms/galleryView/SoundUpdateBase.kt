package com.zomato.ui.lib.organisms.galleryView

/** A gallery item that plays sound, so a mute or unmute of the gallery is passed on to it. */
interface SoundUpdateBase
