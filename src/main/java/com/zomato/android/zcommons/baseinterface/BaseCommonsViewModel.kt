package com.zomato.android.zcommons.baseinterface

/** A view model a commons screen hands to the kit's shared code (trackers, click handlers). */
interface BaseCommonsViewModel : CommonsKitViewModel
