/*
 * Binds the activity_edit_photo_fix layout's five required child views, along with its
 * LinearLayout root, to typed final fields. inflate builds the view tree and passes its root to
 * bind. bind looks the children up by id in a fixed order and either constructs the binding or
 * throws, naming the first id not found.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.DrawableTextView;
import com.braredor.image.qnscanocr.R;
import com.lihang.ShadowLayout;

import me.panpf.sketch.SketchImageView;

public final class ActivityEditPhotoFixBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the root view, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView imgNext;

  @NonNull
  public final SketchImageView ivImage;

  @NonNull
  public final ShadowLayout llContainer;

  @NonNull
  public final DrawableTextView tvImageColour;

  @NonNull
  public final DrawableTextView tvImageDistinct;

  private ActivityEditPhotoFixBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView imgNext, @NonNull SketchImageView ivImage,
      @NonNull ShadowLayout llContainer, @NonNull DrawableTextView tvImageColour,
      @NonNull DrawableTextView tvImageDistinct) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvImageColour = tvImageColour;
    this.tvImageDistinct = tvImageDistinct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so layout params come from the parent while the
    // addView below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_photo_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoFixBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // The lookups run img_next, iv_image, ll_container, tv_image_colour, tv_image_distinct. If
    // iv_image is absent, the block exits with id still holding iv_image, and the remaining three
    // are never searched.
    missingId: {
      id = R.id.img_next;
      CustomTextView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_image_colour;
      DrawableTextView tvImageColour = ViewBindings.findChildViewById(rootView, id);
      if (tvImageColour == null) {
        break missingId;
      }

      id = R.id.tv_image_distinct;
      DrawableTextView tvImageDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDistinct == null) {
        break missingId;
      }

      // Only reached with all five views found, so no field of the binding is null.
      return new ActivityEditPhotoFixBinding((LinearLayout) rootView, imgNext, ivImage,
          llContainer, tvImageColour, tvImageDistinct);
    }
    // Reports the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
