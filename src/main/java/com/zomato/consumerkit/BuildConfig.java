package com.zomato.consumerkit;

public final class BuildConfig {
}
