/*
 * Compose Indication that draws ripples for interactions and gives out one remembered instance per
 * composition site. rememberInstance reads the RippleTheme from composition and resolves the
 * color: the stored color, or the theme default when unspecified. It wraps that color and the
 * theme's alphas in updated state, then remembers a RippleNode in edit mode or otherwise a
 * ViewRippleInstance tied to the nearest ViewGroup. A launched effect keyed on the instance and
 * the interaction source feeds interactions into it. equals and hashCode use bounded, radius and
 * color, the three constructor values.
 */
package ui.ripple;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composeutils.StateUtils;

import indication.Indication;
import indication.IndicationInstance;

import interaction.InteractionSource;

import kotlin.jvm.internal.Intrinsics;

import markers.EmptyMarker;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinels;
import runtime.Effects;
import runtime.MutableState;
import runtime.State;

public abstract class RippleIndication implements Indication {
    public final boolean bounded;
    public final float radius;
    /**
     * Held as State, so rememberInstance reads its current value on every call.
     */
    public final State color;

    public RippleIndication(boolean bounded, float radius, MutableState color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final IndicationInstance rememberInstance(InteractionSource interactionSource, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(988743187);
        RippleTheme theme = (RippleTheme) composerImpl.consume(RippleThemeDefaults.LOCAL_RIPPLE_THEME);
        composerImpl.startGroup(-1524341038);
        State color = this.color;
        // Example: if the stored color is UNSPECIFIED, the theme's defaultColor is used; any other
        // stored color takes precedence over the theme.
        long colorValue = ((graphics.Color) color.getValue()).value != graphics.Color.UNSPECIFIED ? ((graphics.Color) color.getValue()).value : theme.defaultColor(composerImpl);
        composerImpl.endGroup(false);
        // Updated state lets an already remembered instance see new color and alpha values without
        // being recreated.
        MutableState colorState = StateUtils.rememberUpdatedState(new graphics.Color(colorValue), composerImpl);
        MutableState alphaState = StateUtils.rememberUpdatedState(theme.rippleAlpha(composerImpl), composerImpl);
        DefaultRippleIndication indication = (DefaultRippleIndication) this;
        composerImpl.startGroup(331259447);
        composerImpl.startGroup(-1737891121);
        // Walk up from the current view to the nearest view group
        Object view = composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        // A view whose parent is not itself a View, such as a detached one, throws
        // IllegalArgumentException before any instance is made.
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = ((View) view).getParent();
            if (!(parent instanceof View)) {
                String s = "Couldn't find a valid parent for " + view + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?";
                throw new IllegalArgumentException(s.toString());
            }
            view = parent;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        composerImpl.endGroup(false);
        composerImpl.startGroup(1643267293);
        boolean inEditMode = viewGroup.isInEditMode();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        RippleIndicationInstance instance;
        if (inEditMode) {
            // In edit mode the instance is created without a host view group
            composerImpl.startGroup(511388516);
            // The edit-mode RippleNode is keyed only on the interaction source and this
            // indication.
            boolean changed = composerImpl.changed(interactionSource) | composerImpl.changed(indication);
            Object remembered = composerImpl.rememberedValue();
            // A new instance is made when a key has changed or nothing has been remembered yet;
            // otherwise the same instance is returned across recompositions.
            if (changed || remembered == empty) {
                remembered = new RippleNode(this.bounded, this.radius, colorState, alphaState);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            instance = (RippleNode) remembered;
            // Each branch closes the groups it opened, which leaves only the outermost group for
            // the final endGroup.
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        } else {
            composerImpl.endGroup(false);
            composerImpl.startGroup(1618982084);
            boolean interactionChanged = composerImpl.changed(interactionSource);
            // Outside edit mode the view group is also a key, so moving to a different host group
            // replaces the ViewRippleInstance.
            boolean changed = composerImpl.changed(indication) | interactionChanged | composerImpl.changed(viewGroup);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ViewRippleInstance(this.bounded, this.radius, colorState, alphaState, viewGroup);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            instance = (ViewRippleInstance) remembered;
            composerImpl.endGroup(false);
        }
        // The effect restarts with a new InteractionCollector whenever the instance or the
        // interaction source changes.
        Effects.launchedEffect(instance, interactionSource, new InteractionCollector(interactionSource, instance, null), composerImpl);
        composerImpl.endGroup(false);
        return instance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleIndication)) {
            return false;
        }
        RippleIndication other = (RippleIndication) o;
        if (this.bounded != other.bounded) {
            return false;
        }
        if (!units.Dp.areEqual(this.radius, other.radius)) {
            return false;
        }
        // Color is compared on the State objects themselves, not on the colors they currently
        // hold.
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines bounded, radius and color, the same fields that equals compares.
        int hash = Boolean.hashCode(this.bounded) * 31;
        int combined = support.ObjectHelpers.hashFloat(this.radius, hash, 31);
        return this.color.hashCode() + combined;
    }
}
