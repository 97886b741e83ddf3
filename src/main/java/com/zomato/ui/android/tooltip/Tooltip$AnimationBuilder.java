package com.zomato.ui.android.tooltip;

/**
 * The built flag marks a builder as frozen, and each check throws IllegalStateException if a built
 * builder is changed.
 */
public final class Tooltip$AnimationBuilder {
    public boolean built;

    static {
        // New builders start with built false, so none of these checks throw while the class
        // loads.
        Tooltip$AnimationBuilder builder = new Tooltip$AnimationBuilder();
        if (builder.built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        builder.built = true;
        Tooltip$AnimationBuilder otherBuilder = new Tooltip$AnimationBuilder();
        boolean built = otherBuilder.built;
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        otherBuilder.built = true;
    }
}
