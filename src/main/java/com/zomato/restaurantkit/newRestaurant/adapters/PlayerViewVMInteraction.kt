package com.zomato.restaurantkit.newRestaurant.adapters

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

/**
 * The inline carousel player's interaction when its container brings none: the player view draws
 * its own state, so every update keeps the interface's no-op default.
 */
class PlayerViewVMInteraction : VideoViewVMInteraction
