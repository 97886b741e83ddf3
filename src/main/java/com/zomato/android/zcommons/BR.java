/*
 * Holds nothing: the class body declares no fields, constants or methods.
 */
package com.zomato.android.zcommons;

public class BR {}
