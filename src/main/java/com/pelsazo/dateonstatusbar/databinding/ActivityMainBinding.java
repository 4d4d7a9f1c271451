/*
 * Wraps the main screen's layout, R.layout.activity_main, with typed fields for ten child views
 * plus the root. Either inflate overload creates the tree and passes it to bind. bind checks each
 * required ID under the root in turn and calls the private constructor only once every view is
 * found. A layout that lacks any of these IDs makes bind throw instead of producing a partly
 * filled object. Callers therefore get either a complete set of non-null view references or an
 * exception that names the first missing ID.
 */
package com.pelsazo.dateonstatusbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.dateonstatusbar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
    public final TextView about;
    public final FrameLayout buttonLayout;
    public final ImageView dateIcon;
    public final TextView description;
    public final MaterialButton hideNotifyButton;
    public final Guideline leftBorder;
    public final Guideline rightBorder;
    /**
     * Kept private and returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton settings;
    public final MaterialButton showNotifyButton;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(ConstraintLayout rootView, TextView about, FrameLayout buttonLayout, ImageView dateIcon, TextView description, MaterialButton hideNotifyButton, Guideline leftBorder, Guideline rightBorder, MaterialButton settings, MaterialButton showNotifyButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.about = about;
        this.buttonLayout = buttonLayout;
        this.dateIcon = dateIcon;
        this.description = description;
        this.hideNotifyButton = hideNotifyButton;
        this.leftBorder = leftBorder;
        this.rightBorder = rightBorder;
        this.settings = settings;
        this.showNotifyButton = showNotifyButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is built without parent layout
     * params.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView explicitly keeps the parent's
        // layout params while leaving the choice to attach with the caller.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The lookup order here is the order of the error checks: if both about and toolbar were
        // missing, the exception would name about, since it is checked first and id is not
        // advanced past it.
        int id = R.id.about;
        TextView about = ViewBindings.findChildViewById(rootView, id);
        if (about != null) {
            id = R.id.button_layout;
            FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout != null) {
                id = R.id.dateIcon;
                ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
                if (dateIcon != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.hide_notify_button;
                        MaterialButton hideNotifyButton = ViewBindings.findChildViewById(rootView, id);
                        if (hideNotifyButton != null) {
                            id = R.id.leftBorder;
                            Guideline leftBorder = ViewBindings.findChildViewById(rootView, id);
                            if (leftBorder != null) {
                                id = R.id.rightBorder;
                                Guideline rightBorder = ViewBindings.findChildViewById(rootView, id);
                                if (rightBorder != null) {
                                    id = R.id.settings;
                                    MaterialButton settings = ViewBindings.findChildViewById(rootView, id);
                                    if (settings != null) {
                                        id = R.id.show_notify_button;
                                        MaterialButton showNotifyButton = ViewBindings.findChildViewById(rootView, id);
                                        if (showNotifyButton != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // Only reached when all ten lookups return non-null;
                                                // casting a root that is not a ConstraintLayout
                                                // fails here with ClassCastException.
                                                return new ActivityMainBinding((ConstraintLayout) rootView, about, buttonLayout, dateIcon, description, hideNotifyButton, leftBorder, rightBorder, settings, showNotifyButton, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever ID failed last. For instance, a missing settings button leaves id at
        // R.id.settings, and its full resource name, of the form package:id/settings, is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
