/*
 * Declares the ZLogger class with no fields, constructors or methods.
 */
package com.zomato.commons.logging;

public class ZLogger {
}
