package com.facebook.ads;

/** Stand-in for the ad SDK (not rebuilt): any ad. */
public interface Ad {
}
