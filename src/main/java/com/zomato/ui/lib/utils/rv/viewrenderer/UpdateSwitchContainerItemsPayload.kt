package com.zomato.ui.lib.utils.rv.viewrenderer

/**
 * Payload for a row whose switch items changed in place (their applied/selected flags flipped),
 * so the row redraws its switch instead of rebinding in full.
 */
class UpdateSwitchContainerItemsPayload
