package com.zomato.notifications;

public final class BuildConfig {
}
