/*
 * Holds data-binding variable ids for this module; none are declared.
 */
package com.zomato.library.locations;

public class BR {
}
