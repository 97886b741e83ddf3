package com.zomato.ui.atomiclib;

public final class BuildConfig {
}
