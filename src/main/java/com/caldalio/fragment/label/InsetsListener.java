/*
 * Makes dismissal reachable from accessibility services. While the dialog's cancelable flag is
 * set, the node lists a dismiss action, and performing it cancels the dialog. Otherwise the node
 * is marked not dismissable, and the action falls back to default handling.
 */
package com.caldalio.fragment.label;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of the sheet: offers a dismiss action while the dialog is cancelable.
 */
class InsetsListener extends AccessibilityDelegateCompat {
    final ExpandableSheetDialog dialog;

    InsetsListener(ExpandableSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Read each time the node info is built, so a later change to cancelable shows up the next
        // time services query the node.
        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        // Every other action, and dismiss while not cancelable, goes to the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
