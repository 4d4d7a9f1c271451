/*
 * Gives the settings screen typed access to its views: inflate builds R.layout.activity_settings,
 * and bind resolves ten named children beneath the root. These are four SwitchMaterial toggles, a
 * ColorPickerView from the skydoves color picker library, an ImageView and TextView pair, two
 * Guidelines and a MaterialToolbar. The private constructor only copies references; all validation
 * lives in bind, which refuses to build an instance unless every ID is found. Code that reads or
 * listens to these controls can therefore use the public fields directly without null checks.
 */
package com.pelsazo.dateonstatusbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.dateonstatusbar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.colorpickerview.ColorPickerView;

public final class ActivitySettingsBinding implements ViewBinding {
    public final SwitchMaterial autoBootOnSystemStartSwitch;
    /**
     * The color picker widget itself; this class only locates it, and sets no listener or color on
     * it.
     */
    public final ColorPickerView colorPickerView;
    public final SwitchMaterial customIconColorSwitch;
    public final ImageView dateIcon;
    public final TextView dateIconText;
    public final Guideline leftBorder;
    public final Guideline rightBorder;
    /**
     * Private root, handed out by getRoot; it must be the ConstraintLayout that bind cast.
     */
    private final ConstraintLayout rootView;
    public final SwitchMaterial showTime24Switch;
    public final SwitchMaterial showTimeSwitch;
    public final MaterialToolbar toolbar;

    private ActivitySettingsBinding(ConstraintLayout rootView, SwitchMaterial autoBootOnSystemStartSwitch, ColorPickerView colorPickerView, SwitchMaterial customIconColorSwitch, ImageView dateIcon, TextView dateIconText, Guideline leftBorder, Guideline rightBorder, SwitchMaterial showTime24Switch, SwitchMaterial showTimeSwitch, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.autoBootOnSystemStartSwitch = autoBootOnSystemStartSwitch;
        this.colorPickerView = colorPickerView;
        this.customIconColorSwitch = customIconColorSwitch;
        this.dateIcon = dateIcon;
        this.dateIconText = dateIconText;
        this.leftBorder = leftBorder;
        this.rightBorder = rightBorder;
        this.showTime24Switch = showTime24Switch;
        this.showTimeSwitch = showTimeSwitch;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent means no parent layout params and no attaching; the overload simply forwards null
     * and false.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching the view; when attachToParent is
        // true, addView below attaches it instead, after the parent has already supplied layout
        // params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // Each lookup is nested inside the previous success, so control reaches the constructor
        // only when all ten views exist. id is advanced before each lookup so the failure path
        // knows which one was not found.
        int id = R.id.auto_boot_on_system_start_switch;
        SwitchMaterial autoBootOnSystemStartSwitch = ViewBindings.findChildViewById(rootView, id);
        if (autoBootOnSystemStartSwitch != null) {
            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView != null) {
                id = R.id.custom_icon_color_switch;
                SwitchMaterial customIconColorSwitch = ViewBindings.findChildViewById(rootView, id);
                if (customIconColorSwitch != null) {
                    id = R.id.dateIcon;
                    ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
                    if (dateIcon != null) {
                        id = R.id.dateIconText;
                        TextView dateIconText = ViewBindings.findChildViewById(rootView, id);
                        if (dateIconText != null) {
                            id = R.id.leftBorder;
                            Guideline leftBorder = ViewBindings.findChildViewById(rootView, id);
                            if (leftBorder != null) {
                                id = R.id.rightBorder;
                                Guideline rightBorder = ViewBindings.findChildViewById(rootView, id);
                                if (rightBorder != null) {
                                    id = R.id.show_time_24_switch;
                                    SwitchMaterial showTime24Switch = ViewBindings.findChildViewById(rootView, id);
                                    if (showTime24Switch != null) {
                                        id = R.id.show_time_switch;
                                        SwitchMaterial showTimeSwitch = ViewBindings.findChildViewById(rootView, id);
                                        if (showTimeSwitch != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // Every reference is non-null at this point; a root
                                                // of any type other than ConstraintLayout throws
                                                // ClassCastException here.
                                                return new ActivitySettingsBinding((ConstraintLayout) rootView, autoBootOnSystemStartSwitch, colorPickerView, customIconColorSwitch, dateIcon, dateIconText, leftBorder, rightBorder, showTime24Switch, showTimeSwitch, toolbar);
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
        // Example: with show_time_switch absent from the layout, id remains R.id.show_time_switch,
        // and the message becomes the fixed prefix followed by a name of the form
        // package:id/show_time_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
