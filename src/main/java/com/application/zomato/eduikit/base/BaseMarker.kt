/*
 * Declares an empty interface that types can implement as a tag.
 */
package com.application.zomato.eduikit.base

interface BaseMarker
