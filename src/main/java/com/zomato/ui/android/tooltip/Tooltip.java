package com.zomato.ui.android.tooltip;

/**
 * Holds the tooltip builders and close policy as nested classes.
 */
public final class Tooltip {
    /**
     * The built flag marks a builder as frozen, and each check throws IllegalStateException if a built
     * builder is changed.
     */
    public static final class AnimationBuilder {
        public boolean built;

        static {
            // New builders start with built false, so none of these checks throw while the class
            // loads.
            AnimationBuilder builder = new AnimationBuilder();
            if (builder.built) {
                throw new IllegalStateException("Builder cannot be modified");
            }
            builder.built = true;
            AnimationBuilder otherBuilder = new AnimationBuilder();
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

    /**
     * Neither constructor stores anything, and the int argument is ignored.
     */
    public static final class Builder {

        public Builder(int value) {
        }

        public Builder() {
        }
    }

    /**
     * Has no fields or methods of its own.
     */
    public static class ClosePolicy {
    }
}
