/*
 * A single shared v_2 implementation. a always returns the same four-value h_2. b returns
 * TonalColors.disabledContent when d2.f_2.B is true, and otherwise the a field of the value k
 * reads for s0_2.a.
 */
package ui.theme;

import N.h_2;
import N.v_2;

import O.s0_2;

import Q.m_2;
import Q.r_2;

public final class TonalButtonDefaults implements v_2 {

    public static final TonalButtonDefaults INSTANCE = new TonalButtonDefaults();

    public static final h_2 rippleAlpha = new h_2(0.16f, 0.12f, 0.08f, 0.12f);

    @Override
    public final h_2 a(m_2 composer) {
        ((r_2) composer).W(1201893848);
        ((r_2) composer).r(false);
        return rippleAlpha;
    }

    @Override
    public final long b(m_2 composer) {
        ((r_2) composer).W(-734272579);
        long color = d2.f_2.B((r_2) composer) ? TonalColors.disabledContent : ((i0.r_2) ((r_2) composer).k(s0_2.a)).a;
        ((r_2) composer).r(false);
        return color;
    }
}
