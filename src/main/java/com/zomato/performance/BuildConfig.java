package com.zomato.performance;

public final class BuildConfig {
}
