package com.zomato.commons.network.utils;

/**
 * Declares the PackageUtil class with no fields, constructors or methods.
 */
public class PackageUtil {
}
