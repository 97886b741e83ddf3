package com.zomato.zimageloader;

public final class BuildConfig {
}
