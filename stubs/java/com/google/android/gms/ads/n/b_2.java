package com.google.android.gms.ads.n;

/**
 * Stand-in for the ad SDK's listener interface: the methods that the settings screen overrides.
 * No ad code.
 */
public interface b_2 {
    void x();

    void w();

    void K();

    void N();

    void q0(a_2 item);

    void p0(int value);

    void I();

    void h0();
}
