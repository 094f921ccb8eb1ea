/*
 * Binds the fragment_crop layout, a RelativeLayout root with one CropImageView child, to typed
 * final fields. bind takes the root itself as container, looks up iv_crop by id, and throws with
 * the id's resource name if it is not found.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.smartcropper.view.CropImageView;
import com.braredor.image.qnscanocr.R;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CropImageView ivCrop;

  private FragmentCropBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull CropImageView ivCrop) {
    this.rootView = rootView;
    this.container = container;
    this.ivCrop = ivCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root gets the parent's layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    RelativeLayout container = (RelativeLayout) rootView;

    // container is the root cast, not a lookup, so it is the same object getRoot returns. That
    // cast runs before any lookup and throws ClassCastException if the root is not a
    // RelativeLayout.
    int id;
    missingId: {
      id = R.id.iv_crop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      // container and the root argument are the same object.
      return new FragmentCropBinding((RelativeLayout) rootView, container, ivCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
