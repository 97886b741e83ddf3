/*
 * Declares an empty final class; it has no fields, methods or behaviour.
 */
package com.application.zomato.eduikit.utils;

public final class EmptyStubUtils {}
