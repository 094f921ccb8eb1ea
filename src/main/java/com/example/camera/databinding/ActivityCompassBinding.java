/*
 * Inflates or wraps the compass layout and holds its four child views as typed fields. Both
 * inflate paths end in bind. bind looks up each view by id in a fixed order and stops at the first
 * one missing.
 */
package com.example.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.camera.R;

/**
 * Binding of activity_compass: the title bar, its back button, the heading text and the dial.
 */
public final class ActivityCompassBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tcView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView azimuth;

  @NonNull
  public final ImageView bg;

  private ActivityCompassBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tcView,
      @NonNull TextView backBtn, @NonNull TextView azimuth, @NonNull ImageView bg) {
    this.rootView = rootView;
    this.tcView = tcView;
    this.backBtn = backBtn;
    this.azimuth = azimuth;
    this.bg = bg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the returned root is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.tc_view;
      RelativeLayout tcView = ViewBindings.findChildViewById(rootView, id);
      if (tcView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.azimuth;
      TextView azimuth = ViewBindings.findChildViewById(rootView, id);
      if (azimuth == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityCompassBinding((LinearLayout) rootView, tcView, backBtn, azimuth, bg);
    }
    // Reports the first id missing in the order checked, as its full package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
