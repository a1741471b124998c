/*
 * The ripple instance that RippleIndication creates in edit mode; it keeps one RippleAnimation per
 * press interaction in a snapshot state map and draws them. addRipple marks every existing ripple
 * as finishing, stores a new one under the press and launches its animation. removeRipple marks
 * the ripple for that press as finishing. drawIndication draws the content, then the state layer,
 * then each ripple, filling in missing geometry on the first draw. The map is cleared when the
 * node is forgotten or abandoned.
 */
package ui.ripple;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import nodes.NodeDrawScope;

import runtime.MutableState;
import runtime.RememberObserver;
import runtime.State;

import snapshots.SnapshotStateMap;
import snapshots.StateMapEntryIterator;
import snapshots.StateMapIterator;

public final class RippleNode extends RippleIndicationInstance implements RememberObserver {
    public final boolean bounded;
    public final float radius;
    public final State color;
    public final State alpha;
    /**
     * Keyed by the PressInteraction that started each ripple.
     */
    public final SnapshotStateMap ripples;

    public RippleNode(boolean bounded, float radius, MutableState color, MutableState alpha) {
        super(bounded, alpha);
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
        this.ripples = new SnapshotStateMap();
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        // Both forgotten and abandoned drop every ripple; onRemembered needs no work.
        this.ripples.clear();
    }

    @Override
    public final void onAbandoned() {
        this.ripples.clear();
    }

    @Override
    public final void drawIndication(drawing.DrawScope drawScope) {
        long colorValue = ((graphics.Color) this.color.getValue()).value;
        NodeDrawScope nodeScope = (NodeDrawScope) drawScope;
        // The order is content first, then the state layer, then the ripples on top.
        nodeScope.drawContent();
        drawStateLayer(nodeScope, this.radius, colorValue);
        Iterator it = this.ripples.entrySet.iterator();
        while (true) {
            StateMapIterator mapIterator = (StateMapIterator) it;
            if (!mapIterator.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) ((StateMapEntryIterator) it).next();
            RippleAnimation ripple = (RippleAnimation) entry.getValue();
            float pressedAlpha = ((RippleAlpha) this.alpha.getValue()).pressedAlpha;
            // With a pressed alpha of zero, no ripple is drawn; the value comes from the shared
            // alpha state on each pass of the loop.
            if (pressedAlpha == 0.0F) {
                continue;
            } else {
                long rippleColor = graphics.Color.withAlpha(colorValue, pressedAlpha);
                // Geometry left null at creation is filled in on the first draw from the canvas
                // size and kept for later draws. Example: a 200 by 100 canvas gives a start radius
                // of 0.3 × 200 = 60.
                if (ripple.startRadius == null) {
                    long size = nodeScope.canvasScope.getSize();
                    float defaultRadius = RippleDefaults.DefaultRadius;
                    ripple.startRadius = Math.max(geometry.Size.getWidth(size), geometry.Size.getHeight(size)) * 0.3F;
                }
                if (ripple.targetRadius == null) {
                    float rippleRadius = ripple.radius;
                    // A NaN radius means no explicit size, so the target comes from computeRadius
                    // on the canvas size; otherwise the given radius is converted to pixels.
                    if (Float.isNaN(rippleRadius)) {
                        ripple.targetRadius = Float.valueOf(RippleDefaults.computeRadius(nodeScope, ripple.bounded, nodeScope.canvasScope.getSize()));
                    } else {
                        ripple.targetRadius = Float.valueOf(nodeScope.toPx(rippleRadius));
                    }
                }
                // addRipple gives unbounded ripples a null origin, so they start from the canvas
                // center.
                if (ripple.origin == null) {
                    ripple.origin = new geometry.Offset(nodeScope.canvasScope.getCenter());
                }
                if (ripple.targetCenter == null) {
                    ripple.targetCenter = new geometry.Offset(composeutils.OffsetUtils.offsetOf(geometry.Size.getWidth(nodeScope.canvasScope.getSize()) / 2.0F, geometry.Size.getHeight(nodeScope.canvasScope.getSize()) / 2.0F));
                }
                // While a finish has been requested but fade-in has not completed, the ripple is
                // drawn at full alpha instead of the animated value.
                float alphaFraction = ((Boolean) ripple.finishRequested.getValue()).booleanValue()
                        && !((Boolean) ripple.finishedFadingIn.getValue()).booleanValue() ? 1.0F : ((Number) ripple.animatedAlpha.getValue()).floatValue();
                Float startRadius = ripple.startRadius;
                Intrinsics.checkNotNull(startRadius);
                float floatValue = startRadius;
                Float targetRadius = ripple.targetRadius;
                Intrinsics.checkNotNull(targetRadius);
                // Radius and center are interpolated by their animation fractions. Example: a
                // start of 60, a target of 140 and a fraction of 0.5 give a radius of 100.
                float currentRadius = extensions.CommonFunctions.lerp(floatValue, targetRadius, ((Number) ripple.animatedRadiusPercent.getValue()).floatValue());
                geometry.Offset origin = ripple.origin;
                Intrinsics.checkNotNull(origin);
                float originX = geometry.Offset.getX(origin.packedValue);
                geometry.Offset targetCenter = ripple.targetCenter;
                Intrinsics.checkNotNull(targetCenter);
                float targetX = geometry.Offset.getX(targetCenter.packedValue);
                animation.Animatable centerAnimation = ripple.animatedCenterPercent;
                float centerX = extensions.CommonFunctions.lerp(originX, targetX, ((Number) centerAnimation.getValue()).floatValue());
                geometry.Offset originForY = ripple.origin;
                Intrinsics.checkNotNull(originForY);
                float originY = geometry.Offset.getY(originForY.packedValue);
                geometry.Offset targetCenterForY = ripple.targetCenter;
                Intrinsics.checkNotNull(targetCenterForY);
                float targetY = geometry.Offset.getY(targetCenterForY.packedValue);
                long center = composeutils.OffsetUtils.offsetOf(centerX, extensions.CommonFunctions.lerp(originY, targetY, ((Number) centerAnimation.getValue()).floatValue()));
                // The ripple color's alpha is multiplied by alphaFraction; with a fraction of 0.5,
                // an alpha of 0.24 becomes 0.12.
                long fadedColor = graphics.Color.withAlpha(rippleColor, graphics.Color.alpha(rippleColor) * alphaFraction);
                if (ripple.bounded) {
                    // Bounded ripples are clipped to the size of the drawing area
                    float width = geometry.Size.getWidth(nodeScope.canvasScope.getSize());
                    float height = geometry.Size.getHeight(nodeScope.canvasScope.getSize());
                    drawing.DrawContext drawContext = nodeScope.canvasScope.drawContext;
                    long previousSize = drawContext.getSize();
                    // The canvas is saved before clipping and restored after the circle, and the
                    // draw context size is set back, so the clip does not carry over into later
                    // drawing.
                    drawContext.getCanvas().save();
                    drawContext.transform.owner.getCanvas().clipRect(0.0F, 0.0F, width, height, 1);
                    drawing.DrawScopeDefaults.drawCircle(nodeScope, fadedColor, currentRadius, center, 120);
                    drawContext.getCanvas().restore();
                    drawContext.setSize(previousSize);
                } else {
                    drawing.DrawScopeDefaults.drawCircle(nodeScope, fadedColor, currentRadius, center, 120);
                }
            }
        }
    }

    @Override
    public final void addRipple(interaction.PressInteraction press, coroutines.CoroutineScope scope) {
        Iterator it = this.ripples.entrySet.iterator();
        // Every ripple already in the map is told to finish, so after this call only the new
        // press's ripple is left unfinished.
        while (it.hasNext()) {
            RippleAnimation ripple = (RippleAnimation) ((Map.Entry) it.next()).getValue();
            ripple.finishRequested.setValue(Boolean.TRUE);
            core.Unit unit = core.Unit.INSTANCE;
            ripple.finishSignal.complete(unit);
        }
        // Bounded ripples start at the press position; unbounded ones get a null origin and start
        // from the center on the first draw.
        RippleAnimation newRipple = new RippleAnimation(
                this.bounded ? new geometry.Offset(press.pressPosition) : null,
                this.radius,
                this.bounded
        );
        // If the same press object is passed again, its earlier ripple is replaced in the map.
        this.ripples.put(press, newRipple);
        AddRippleBlock block = new AddRippleBlock(newRipple, this, press, null);
        extensions.CommonFunctions.launch(scope, null, 0, block, 3);
    }

    @Override
    public final void removeRipple(interaction.PressInteraction press) {
        RippleAnimation ripple = (RippleAnimation) this.ripples.get(press);
        // A press with no stored ripple is ignored; a found ripple is only marked and stays in the
        // map.
        if (ripple != null) {
            ripple.finishRequested.setValue(Boolean.TRUE);
            core.Unit unit = core.Unit.INSTANCE;
            ripple.finishSignal.complete(unit);
        }
    }
}
