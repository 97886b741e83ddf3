package com.zomato.ui.atomiclib.data.action

/**
 * Receives the events of click actions that a screen hands down to its views.
 */
interface ActionEventListener
