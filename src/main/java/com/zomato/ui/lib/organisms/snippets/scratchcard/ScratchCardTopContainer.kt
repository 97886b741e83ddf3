package com.zomato.ui.lib.organisms.snippets.scratchcard

import java.io.Serializable

/**
 * The "top_container" object of a scratch card's details. Only carried with the card data: the
 * scratch card screens read the bottom container and header, not this.
 */
class ScratchCardTopContainer : Serializable
