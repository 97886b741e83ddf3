/*
 * Memberless interface that the restaurant-page activity's component object is cast to during
 * injection.
 */
package com.jalmevel.dining.respage;

public interface ResPageEntryPoint {
}
