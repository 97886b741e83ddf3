/*
 * Empty marker interface that Hilt_GenericOfferWallFragment casts its component to.
 */
package com.application.edition.promo.base;

public interface GenericOfferWallFragment_GeneratedInjector {
}
