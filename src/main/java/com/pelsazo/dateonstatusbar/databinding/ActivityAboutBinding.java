/*
 * Builds and holds the about screen's view tree from R.layout.activity_about. inflate creates the
 * tree and hands it to bind, which looks up nine required children by ID under the root, in a
 * fixed order. The private constructor then stores them in public final fields, so callers reach
 * each view without doing their own lookups. bind either returns a fully populated instance or
 * throws, so no field of a constructed instance is null. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.pelsazo.dateonstatusbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.dateonstatusbar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityAboutBinding implements ViewBinding {
    public final TextView build;
    public final ImageView dateIcon;
    public final TextView email;
    public final Guideline leftBorder;
    public final LinearLayout linearLayout;
    public final Guideline rightBorder;
    /**
     * The outermost view that bind received; it is private and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton shareApp;
    public final MaterialToolbar toolbar;
    public final TextView version;

    private ActivityAboutBinding(ConstraintLayout rootView, TextView build, ImageView dateIcon, TextView email, Guideline leftBorder, LinearLayout linearLayout, Guideline rightBorder, MaterialButton shareApp, MaterialToolbar toolbar, TextView version) {
        this.rootView = rootView;
        this.build = build;
        this.dateIcon = dateIcon;
        this.email = email;
        this.leftBorder = leftBorder;
        this.linearLayout = linearLayout;
        this.rightBorder = rightBorder;
        this.shareApp = shareApp;
        this.toolbar = toolbar;
        this.version = version;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and is
     * left detached.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view by itself; a given parent still
        // supplies layout params, and attaching happens in the next step only when the caller asks
        // for it.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and control falls out
        // of the nesting, id still holds the ID that failed. Because the checks run in a fixed
        // order, only the first missing view is reported.
        int id = R.id.build;
        TextView build = ViewBindings.findChildViewById(rootView, id);
        if (build != null) {
            id = R.id.dateIcon;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon != null) {
                id = R.id.email;
                TextView email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = R.id.leftBorder;
                    Guideline leftBorder = ViewBindings.findChildViewById(rootView, id);
                    if (leftBorder != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.rightBorder;
                            Guideline rightBorder = ViewBindings.findChildViewById(rootView, id);
                            if (rightBorder != null) {
                                id = R.id.share_app;
                                MaterialButton shareApp = ViewBindings.findChildViewById(rootView, id);
                                if (shareApp != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.version;
                                        TextView version = ViewBindings.findChildViewById(rootView, id);
                                        if (version != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ActivityAboutBinding((ConstraintLayout) rootView, build, dateIcon, email, leftBorder, linearLayout, rightBorder, shareApp, toolbar, version);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if email is absent, id still equals R.id.email, getResourceName returns a name
        // of the form package:id/email, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
