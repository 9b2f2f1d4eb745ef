package com.google.android.gms.c;

/** Stand-in for the ad SDK's mixing step interface, so that hl and hp compile; nothing calls it. */
interface he {
    void a(byte[] input, byte[] output);
}
