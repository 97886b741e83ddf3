package com.zomato.library.locations.search.ui

import androidx.appcompat.app.AppCompatActivity

open class LocationSearchActivity : AppCompatActivity() {
    companion object
}
