/*
 * One-shot pre-draw listener that updates an ExpandableBehavior for a FloatingButton-backed
 * expandable view just before the next frame. On its first call it unregisters itself, then
 * compares the behavior's field a with expectedState captured at registration. Only if they match
 * does it pass the button's current expanded flag to the behavior.
 */
package app.behavior;

import floatingbutton.FloatingButton;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableView;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;
  public final View anchorView;
  public final int expectedState;
  public final ExpandableView expandableView;

  public ExpandOnPreDraw(
      ExpandableBehavior behavior,
      View anchorView,
      int expectedState,
      ExpandableView expandableView) {
    this.behavior = behavior;
    this.anchorView = anchorView;
    this.expectedState = expectedState;
    this.expandableView = expandableView;
  }

  @Override
  public final boolean onPreDraw() {
    View anchor = this.anchorView;
    // Removing first ensures the update runs at most once per registration.
    anchor.getViewTreeObserver().removeOnPreDrawListener(this);
    ExpandableBehavior currentBehavior = this.behavior;
    // Only apply the change if the state has not moved on since this listener was registered
    if (currentBehavior.a == this.expectedState) {
      ExpandableView widget = this.expandableView;
      View widgetView = (View)widget;
      currentBehavior.w(widgetView, anchor, ((FloatingButton)widget).expandableHelper.expanded, false);
    }

    // Returning false cancels drawing for this frame, so the view is drawn on a later pass after
    // the update.
    return false;
  }
}
