/*
 * Declares an empty final class with no fields or methods.
 */
package com.zomato.performance.utils;

public final class PerformanceUtils2 {}
