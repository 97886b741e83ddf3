package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * What a list decoration draws around one item, as its data provider hands it out per position;
 * a provider returns null where the item takes no decoration.
 */
interface DecorationConfig
