package com.zomato.ui.atomiclib.utils.rv.data;

/**
 * Offsets in pixels that a spacing decoration gives one row; Integer.MIN_VALUE leaves that side as
 * the decoration found it. Each side has two names (getLeft and getLeftSpacing ...): an
 * implementer gives one of them and the other follows it. Java, because implementers override
 * these as functions while readers use them as properties.
 */
public interface SpacingConfiguration {
    default int getLeftSpacing() {
        return getLeft();
    }

    default int getTopSpacing() {
        return getTop();
    }

    default int getRightSpacing() {
        return getRight();
    }

    default int getBottomSpacing() {
        return getBottom();
    }

    default int getLeft() {
        return getLeftSpacing();
    }

    default int getTop() {
        return getTopSpacing();
    }

    default int getRight() {
        return getRightSpacing();
    }

    default int getBottom() {
        return getBottomSpacing();
    }
}
