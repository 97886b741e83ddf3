package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/**
 * Adapter payload: the applied/selected flags of a snippet's switch items changed in place, so
 * the row redraws its switch rather than being rebound in full.
 */
class UpdateSwitchContainerItemsPayload : Serializable
