package com.zomato.library.mediakit;

public final class BuildConfig {
}
