package com.application.edition.commons.details.ui;

/**
 * Hilt injector for GenericDetailsFragment; the fragment has no injected fields, so Hilt_GenericDetailsFragment only checks the component is there.
 */
public interface GenericDetailsFragment_GeneratedInjector {
}
