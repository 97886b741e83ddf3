package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.atomiclib.data.interfaces.ActionFirer

/**
 * What a screen showing a view switcher row handles: the click action of the item shown when the
 * row is tapped, fired with the item's tracking data.
 */
interface ViewSwitcherInteraction : ActionFirer
