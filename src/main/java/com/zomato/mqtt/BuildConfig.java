package com.zomato.mqtt;

public final class BuildConfig {
}
