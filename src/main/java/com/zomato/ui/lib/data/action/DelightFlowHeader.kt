package com.zomato.ui.lib.data.action

import java.io.Serializable

/**
 * The header block of a delight flow payload; the flow screen passes it along without reading
 * into it, so it declares nothing of its own.
 */
class DelightFlowHeader : Serializable
