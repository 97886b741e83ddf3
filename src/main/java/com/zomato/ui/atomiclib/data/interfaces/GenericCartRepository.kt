package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks snippet data that the generic cart collects when it builds its cart from a page (the
 * selected checkboxes, steppers and the like); the cart reads each through its own type.
 */
interface GenericCartRepository
