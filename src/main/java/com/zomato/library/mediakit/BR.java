/*
 * An empty holder of binding property ids; the mapper names only id zero.
 */
package com.zomato.library.mediakit;

public class BR {
}
