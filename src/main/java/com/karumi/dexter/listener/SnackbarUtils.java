/*
 * Builds and shows a transient snackbar-style bar for a given view. It finds a parent container by
 * walking up the hierarchy and inflates a content layout chosen from theme attributes. Then it
 * sets the message, the optional callback and the optional action. The duration is adjusted for
 * accessibility before the bar goes to the shared bar manager. Under the manager's lock, its
 * current and next records decide whether this bar updates the one showing, updates or replaces
 * the queued one, or is shown at once.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import q6.ActionClickListener;
import q6.BarCallback;
import q6.BarManager;
import q6.BarRecord;
import q6.ManagerCallback;
import q6.TransientBar;

public class SnackbarUtils
{
    public static void show(View view, final String message, final int duration, final String actionText, final View.OnClickListener listener, final BarCallback callback) {
        final int[] attrs = TransientBar.styleAttrs;
        ViewGroup viewGroup = null;
        // Walk up the hierarchy looking for a CoordinatorLayout, falling back to the content frame
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (CoordinatorLayout)view;
                break;
            }
            // A FrameLayout that is not the content frame is only a fallback and the walk
            // continues. For example, a FrameLayout inside the content frame is overwritten once
            // the walk reaches the content frame, and a CoordinatorLayout higher up wins over
            // both.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (FrameLayout)view;
                    break;
                }
                viewGroup = (FrameLayout)view;
            }
            if (view != null) {
                final ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View)parent;
                }
                else {
                    view = null;
                }
            }
        } while (view != null);
        // This only happens when neither the view nor any ancestor is a CoordinatorLayout or
        // FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        final Context context = viewGroup.getContext();
        final TypedArray array = context.obtainStyledAttributes(TransientBar.styleAttrs);
        final int resourceId = array.getResourceId(0, -1);
        final int resourceId1 = array.getResourceId(1, -1);
        array.recycle();
        // The material layout is used only when both theme attributes resolve to resources. If
        // either lookup returns -1, the design layout is inflated instead.
        final SnackbarContentLayout inflate = (SnackbarContentLayout)LayoutInflater.from(context).inflate(resourceId != -1 && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        final TransientBar bar = new TransientBar(context, viewGroup, inflate, inflate);
        ((SnackbarContentLayout)bar.view.getChildAt(0)).getMessageView().setText(message);
        bar.duration = duration;
        if (callback != null) {
            bar.callbacks.add(callback);
        }
        // The action is set up only when both text and listener are given. Empty text hides the
        // action, clears its listener and marks the bar as having none.
        if (actionText != null && listener != null) {
            final Button actionView = ((SnackbarContentLayout)bar.view.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                bar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new ActionClickListener(bar, 0, listener));
            }
            else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.hasAction = false;
            }
        }
        final BarManager manager = BarManager.getInstance();
        int timeout;
        // An indefinite duration is kept as is and never adjusted for accessibility.
        if ((timeout = bar.duration) != Snackbar.LENGTH_INDEFINITE) {
            final int sdkInt = Build.VERSION.SDK_INT;
            final AccessibilityManager accessibilityManager = bar.accessibilityManager;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                // On API 29 and later the system picks the timeout for content with icons and text, and
                // with controls too when an action exists.
                timeout = accessibilityManager.getRecommendedTimeoutMillis(timeout, ((bar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT));
            }
            else if (bar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                timeout = Snackbar.LENGTH_INDEFINITE;
            }
        }
        final ManagerCallback managerCallback = bar.managerCallback;
        final Object lock = manager.lock;
        // Reads and writes of the manager's current and next records happen under its lock, so
        // they stay consistent with its other users.
        synchronized (lock) {
            // If this bar is already showing, only its duration changes. Pending messages for the
            // record are removed before its timeout is scheduled again.
            if (manager.isCurrent(managerCallback)) {
                final BarRecord current = manager.currentRecord;
                current.duration = timeout;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.currentRecord);
            }
            else {
                final BarRecord next = manager.nextRecord;
                // If this bar is already queued as next, only the queued duration changes.
                // Otherwise a new record replaces whatever was queued.
                if (next != null && managerCallback != null && next.callbackRef.get() == managerCallback) {
                    manager.nextRecord.duration = timeout;
                }
                else {
                    manager.nextRecord = new BarRecord(timeout, managerCallback);
                }
                final BarRecord current = manager.currentRecord;
                // When nothing is showing, or cancelling the current record returns false, the
                // current slot is cleared and the next record is shown at once. Otherwise the new
                // record waits in nextRecord.
                if (current == null || !manager.cancelRecord(current, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
