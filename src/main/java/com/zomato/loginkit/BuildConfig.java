package com.zomato.loginkit;

public final class BuildConfig {
}
