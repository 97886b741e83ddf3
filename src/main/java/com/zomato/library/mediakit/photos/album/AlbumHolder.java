/*
 * Only a public static field of its own type; it has no other members.
 */
package com.zomato.library.mediakit.photos.album;

public final class AlbumHolder {
    public static AlbumHolder instance;
}
