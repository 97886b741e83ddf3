package com.zomato.library.mediakit.photos.imageFilters.imageProcessors;

public class CustomFilters {
}
