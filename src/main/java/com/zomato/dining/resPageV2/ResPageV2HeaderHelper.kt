package com.zomato.dining.resPageV2

/**
 * The slot the restaurant page keeps for its header helper (ResPageV2Fragment.headerHelper).
 * Nothing in the page reads a member of it: the header itself is drawn by ResPageV2HeaderObserver.
 */
class ResPageV2HeaderHelper
