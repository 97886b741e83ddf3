package com.zomato.commons;

public final class BuildConfig {
}
