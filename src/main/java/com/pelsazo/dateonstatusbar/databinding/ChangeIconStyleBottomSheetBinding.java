/*
 * Holds typed references to the three named views of R.layout.change_icon_style_bottom_sheet: a
 * divider, the stylesRV RecyclerView and a TextView. inflate creates the tree, and bind finds each
 * view by ID under the root, throwing with the first missing ID's name if any view is absent.
 */
package com.pelsazo.dateonstatusbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.dateonstatusbar.R;

public final class ChangeIconStyleBottomSheetBinding implements ViewBinding {
    public final View divider;
    private final ConstraintLayout rootView;
    /**
     * Only located here; this class sets neither an adapter nor a layout manager on it.
     */
    public final RecyclerView stylesRV;
    public final TextView textView;

    private ChangeIconStyleBottomSheetBinding(ConstraintLayout rootView, View divider, RecyclerView stylesRV, TextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.stylesRV = stylesRV;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ChangeIconStyleBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeIconStyleBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so attaching happens only
        // through the explicit addView call below.
        View root = inflater.inflate(R.layout.change_icon_style_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeIconStyleBottomSheetBinding bind(View rootView) {
        // id tracks the ID currently being looked up; when a lookup fails, the exception reports
        // exactly that one.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.stylesRV;
            RecyclerView stylesRV = ViewBindings.findChildViewById(rootView, id);
            if (stylesRV != null) {
                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ChangeIconStyleBottomSheetBinding((ConstraintLayout) rootView, divider, stylesRV, textView);
                }
            }
        }
        // For example, a missing stylesRV leaves id at R.id.stylesRV, and its resource name, of
        // the form package:id/stylesRV, ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
