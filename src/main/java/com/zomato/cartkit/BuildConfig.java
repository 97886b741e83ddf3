package com.zomato.cartkit;

public final class BuildConfig {
}
