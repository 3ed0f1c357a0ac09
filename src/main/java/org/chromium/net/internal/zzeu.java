/*
 * Finds the lifecycle owner on a view or on its nearest ancestor that has one. It also offers two
 * checks: one passes a message on for a negative value, the other tests a half-open numeric range.
 */
package org.chromium.net.internal;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.LifecycleOwner;

import okio.Buffer$$ExternalSyntheticBUOutline1;

import studio.beldavan.podcini.R;

public final class zzeu {
    public static final LifecycleOwner get(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            // Steps to the parent, or to the disjoint parent known to ViewTree. A parent that is
            // not a View ends the loop, so the method returns null.
            ViewParent parentOrViewTreeDisjointParent = ViewTree.getParentOrViewTreeDisjointParent(view);
            view = parentOrViewTreeDisjointParent instanceof View ? (View) parentOrViewTreeDisjointParent : null;
        }
        return null;
    }

    public static void zze(long value, String message) {
        if (value >= 0L) {
            return;
        }
        Buffer$$ExternalSyntheticBUOutline1.m(message);
    }

    public static boolean zzf(double value, int min, int max) {
        // The lower bound is inclusive and the upper bound exclusive, so zzf(5.0, 0, 5) is false
        // and zzf(0.0, 0, 5) is true.
        return value >= min && value < max;
    }
}
