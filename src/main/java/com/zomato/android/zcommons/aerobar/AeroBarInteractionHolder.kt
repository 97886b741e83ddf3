/*
 * Aerobar holder whose behaviour comes entirely from AeroBarBaseHolder, given a view and a
 * listener.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View

class AeroBarInteractionHolder(mView: View, interaction: AeroBarListener) : AeroBarBaseHolder(mView, interaction)
