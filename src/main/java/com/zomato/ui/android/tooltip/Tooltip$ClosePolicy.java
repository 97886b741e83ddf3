package com.zomato.ui.android.tooltip;

/**
 * Has no fields or methods of its own.
 */
public class Tooltip$ClosePolicy {
}
