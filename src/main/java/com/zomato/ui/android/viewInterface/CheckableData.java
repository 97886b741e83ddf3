package com.zomato.ui.android.viewInterface;

/** An item's checked flag, kept on the item so a rebound view shows it again. */
public interface CheckableData extends Checkable {
}
