package com.library.zomato.jumbo2.tables.data

/** The stories part of a menu tracking row; MenuTracking.Builder only carries it, no field is read. */
class StoriesData
