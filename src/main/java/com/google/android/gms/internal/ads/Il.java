/*
 * Forwards every listener callback to P unchanged. For o3 and v1 it also posts a ListenerCall to Q
 * after the forward, with 21 and 22 respectively.
 */
package com.google.android.gms.internal.ads;

import adevents.AdEventListener;

import events.ListenerCall;

public final class Il implements AdEventListener {

    public final sk P;
    public final ll Q;

    public Il(sk delegate, ll eventQueue) {
        P = delegate;
        Q = eventQueue;
    }

    @Override
    public final void C2() {
        P.C2();
    }

    @Override
    public final void I() {
        P.I();
    }

    @Override
    public final void V3() {
        P.V3();
    }

    @Override
    public final void o3(int code) {
        P.o3(code);
        // The forward to P runs first, so Q's entry is queued only if P returns without throwing.
        Q.j1(new ListenerCall(21));
    }

    @Override
    public final void v1() {
        P.v1();
        Q.j1(new ListenerCall(22));
    }

    @Override
    public final void w3() {
        P.w3();
    }
}
