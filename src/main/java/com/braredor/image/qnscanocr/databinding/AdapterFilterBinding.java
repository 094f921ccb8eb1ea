/*
 * Binds the adapter_filter layout, a RelativeLayout root holding an image and a title, to typed
 * final fields. inflate builds the tree and hands its root to bind, which looks up both children
 * by id and throws, naming the missing id, if either is absent.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.view.RoundCornerImageView;
import com.braredor.image.qnscanocr.R;

public final class AdapterFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  private AdapterFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so it receives the parent's layout params. The
    // explicit addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // image is checked first. If it is missing, title is never looked up, and the message names
    // image.
    missingId: {
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterFilterBinding((RelativeLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
