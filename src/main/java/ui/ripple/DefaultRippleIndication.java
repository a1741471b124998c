/*
 * Concrete RippleIndication that adds nothing and passes bounded, radius and the color state
 * straight to the base class.
 */
package ui.ripple;

import runtime.MutableState;

public final class DefaultRippleIndication extends RippleIndication {
    public DefaultRippleIndication(boolean bounded, float radius, MutableState color) {
        super(bounded, radius, color);
    }
}
