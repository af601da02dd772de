package com.google.android.gms.ads.n;

/**
 * Stand-in for the ad SDK's type that b_2.q0 receives. No ad code.
 */
public class a_2 {
}
