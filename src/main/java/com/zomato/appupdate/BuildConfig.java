package com.zomato.appupdate;

public final class BuildConfig {
}
