package ui.theme;

import O.p1_2;

public abstract class SpacingTokens {

    /**
     * The five values do not ascend (16, 8, 12, 16, 24); the first and fourth are equal.
     */
    public static final p1_2 values = new p1_2(H.f_2.a(16f), H.f_2.a(8f), H.f_2.a(12f), H.f_2.a(16f), H.f_2.a(24f));
}
