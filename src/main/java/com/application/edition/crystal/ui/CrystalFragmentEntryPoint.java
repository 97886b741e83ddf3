/*
 * Marker type with no members; Hilt_CrystalFragment casts its component to it.
 */
package com.application.edition.crystal.ui;

public interface CrystalFragmentEntryPoint {
}
