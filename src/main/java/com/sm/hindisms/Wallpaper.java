package com.sm.hindisms;

/**
 * One wallpaper set: name is its first image ("love1"), whose set runs to "love4".
 */
public final class Wallpaper {
    String imageId;
    String name;
    String category;
}
