package com.library.zomato.jumbo2.tables.data

/** One catalogue entry of a menu tracking row; MenuTracking.Builder only carries it, no field is read. */
class CatalogueData
