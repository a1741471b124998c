/*
 * Single click listener class shared by breadcrumb items and a list picker. kind chooses the
 * branch and position names the clicked item. Kinds 0 and 1 forward to the Breadcrumbs listener,
 * cast to BreadcrumbListener, only while a child still exists at position. Kind 1 also requires
 * that child to be the clicked view, and it routes clicks on the current path to the breadcrumbs
 * themselves. Any other kind treats target as a ListPickerState, passes the chosen item's value to
 * its callback and closes its dialog.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;


import app.base.AppDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import models.BreadcrumbItem;
import app.models.FileItem;

import org.priroto.commons.views.Breadcrumbs;

import pickers.BreadcrumbListener;
import pickers.ListPickerState;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The argument order differs from the field order: the second argument is the position and the
     * third is the kind.
     */
    public OnClickDispatcher(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String trimmedPath = null;
        switch (this.kind) {
            case 0:
                Breadcrumbs breadcrumbs = (Breadcrumbs) this.target;
                int i = Breadcrumbs.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breadcrumbs, "this$0");
                // For a position past the current children, getChildAt returns null and the click
                // is ignored.
                if (breadcrumbs.itemsLayout.getChildAt(this.position) != null) {
                    ClickTarget clickTarget = breadcrumbs.listener;
                    if (clickTarget != null) {
                        int i2 = this.position;
                        BreadcrumbListener breadcrumbListener = (BreadcrumbListener) clickTarget;
                        breadcrumbListener.onItemClick(i2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Breadcrumbs breadcrumbs2 = (Breadcrumbs) this.target;
                Intrinsics.checkNotNullParameter(breadcrumbs2, "this$0");
                ViewGroup viewGroup = breadcrumbs2.itemsLayout;
                // Both checks must hold: the index must exist, and the view at that index must be
                // the clicked one. A click from a view that no longer sits at this position does
                // nothing.
                if (viewGroup.getChildAt(this.position) != null && Intrinsics.areEqual(viewGroup.getChildAt(this.position), view)) {
                    Object tag = view.getTag();
                    FileItem pathTag = tag instanceof FileItem ? (FileItem) tag : null;
                    // A missing tag, or one that is not a FileItem, leaves trimmedPath null for the
                    // comparison below.
                    if (pathTag != null) {
                        String str = pathTag.getPath();
                        if (str != null) {
                            // Trailing slashes are trimmed here and on the current path, so
                            // "/a/b/" and "/a/b" compare equal.
                            trimmedPath = StringsKt.trimEnd(str, '/');
                        }
                    }
                    // Clicking the item of the current path is handled by the breadcrumbs themselves
                    if (Intrinsics.areEqual(trimmedPath, StringsKt.trimEnd(breadcrumbs2.currentPath, '/'))) {
                        breadcrumbs2.onCurrentPathClicked();
                        return;
                    }
                    ClickTarget clickTarget2 = breadcrumbs2.listener;
                    if (clickTarget2 != null) {
                        int i4 = this.position;
                        BreadcrumbListener breadcrumbListener2 = (BreadcrumbListener) clickTarget2;
                        breadcrumbListener2.onItemClick(i4);
                        return;
                    }
                    return;
                }
                return;
            default:
                ListPickerState listPickerState = (ListPickerState) this.target;
                Intrinsics.checkNotNullParameter(listPickerState, "this$0");
                // A disabled picker ignores the click completely: there is no callback and no
                // dismiss.
                if (listPickerState.enabled) {
                    // The entry at position is cast to BreadcrumbItem, and its value, of any type,
                    // becomes the callback argument.
                    Object obj = ((BreadcrumbItem) listPickerState.items.get(this.position)).value;
                    // The callback runs before the dialog is dismissed.
                    listPickerState.callback.invoke(obj);
                    AppDialog appDialog = listPickerState.dialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
