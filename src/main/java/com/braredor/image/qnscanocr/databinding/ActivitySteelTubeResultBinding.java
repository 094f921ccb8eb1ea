/*
 * Binds the activity_steel_tube_result layout to typed final fields: seven child views found by
 * id, and the LinearLayout root, which is also exposed as llRoot. inflate creates the tree and
 * passes the root to bind. bind checks each required child in order and throws, naming the first
 * missing id, rather than build a binding with a null field.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.view.CoverImageView;
import com.braredor.common.view.CustomTextView;
import com.braredor.image.qnscanocr.R;
import com.lihang.ShadowLayout;

public final class ActivitySteelTubeResultBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShadowLayout llContainer;

  /**
   * Filled by bind with the root view itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvAddDetails;

  @NonNull
  public final AppCompatTextView tvContinueTakePhoto;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  private ActivitySteelTubeResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CoverImageView ivCover,
      @NonNull ShadowLayout llContainer, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvAddDetails, @NonNull AppCompatTextView tvContinueTakePhoto,
      @NonNull CustomTextView tvSave, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
    this.tvAddDetails = tvAddDetails;
    this.tvContinueTakePhoto = tvContinueTakePhoto;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteelTubeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteelTubeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so layout params come from the parent while the
    // explicit addView attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_steel_tube_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteelTubeResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // If iv_cover is missing, the block exits with id set to iv_cover, and none of the later
    // lookups run.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById scans only the root's
      // descendants and would not match the root's own id. No id is set for this step, since the
      // cast cannot leave a view missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_add_details;
      AppCompatTextView tvAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetails == null) {
        break missingId;
      }

      id = R.id.tv_continue_take_photo;
      AppCompatTextView tvContinueTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Every lookup has succeeded by here. rootView and llRoot are passed the same object.
      return new ActivitySteelTubeResultBinding((LinearLayout) rootView, bottomLayout, ivCover,
          llContainer, llRoot, tvAddDetails, tvContinueTakePhoto, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
