package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marks list data that takes the spacing providers' top spacing above it.
 */
interface TopSpacingApplicable
