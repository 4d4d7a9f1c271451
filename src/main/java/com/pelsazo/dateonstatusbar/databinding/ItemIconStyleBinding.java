/*
 * Binds the item_icon_style layout's views to typed fields, so callers reach one image view and
 * two text views without repeated lookups. Callers either inflate the layout, optionally attaching
 * it to a parent, or bind a root that is already inflated. Both paths end in bind, which looks up
 * each required child by id and throws if any is absent.
 */
package com.pelsazo.dateonstatusbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsazo.dateonstatusbar.R;

public final class ItemIconStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView descriptionIconStyle;

  @NonNull
  public final TextView nameIconStyle;

  private ItemIconStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateIcon,
      @NonNull TextView descriptionIconStyle, @NonNull TextView nameIconStyle) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.descriptionIconStyle = descriptionIconStyle;
    this.nameIconStyle = nameIconStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root pointing at the
    // inflated layout rather than at the parent.
    View root = inflater.inflate(R.layout.item_icon_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconStyleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Any missing view breaks out of this block, skipping the return and reaching the throw; if
    // dateIcon is found but descriptionIconStyle is not, id holds descriptionIconStyle's id.
    missingId: {
      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.descriptionIconStyle;
      TextView descriptionIconStyle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIconStyle == null) {
        break missingId;
      }

      id = R.id.nameIconStyle;
      TextView nameIconStyle = ViewBindings.findChildViewById(rootView, id);
      if (nameIconStyle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemIconStyleBinding((LinearLayout) rootView, dateIcon, descriptionIconStyle,
          nameIconStyle);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
