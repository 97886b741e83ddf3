package com.zomato.sushi.compose;

public final class BuildConfig {
}
