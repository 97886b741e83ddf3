package com.zomato.ui.atomiclib.data.button

/**
 * A button drawn as a rounded pill; its corner radius and minimum height (dp) are ButtonData's own.
 */
class RoundedButtonData : ButtonData()
