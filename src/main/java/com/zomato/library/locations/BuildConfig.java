package com.zomato.library.locations;

public final class BuildConfig {
}
