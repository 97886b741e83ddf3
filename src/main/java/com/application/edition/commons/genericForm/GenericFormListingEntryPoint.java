/*
 * Declares an empty interface that the form listing fragment's component is cast to.
 */
package com.application.edition.commons.genericForm;

public interface GenericFormListingEntryPoint {
}
