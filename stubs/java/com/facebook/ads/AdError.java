package com.facebook.ads;

/** Stand-in for the ad SDK (not rebuilt): why an ad did not load. */
public final class AdError {
}
