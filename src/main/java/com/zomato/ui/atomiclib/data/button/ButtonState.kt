package com.zomato.ui.atomiclib.data.button

import java.io.Serializable

/**
 * One entry of a snippet's "button_states" list (a cart item row's button in its other states).
 * Only carried with the row: nothing on the client reads its fields yet.
 */
class ButtonState : Serializable
