/*
 * Holds typed references to the views of the activity_p_d_f_crop layout: a LinearLayout root
 * containing a CropImageView, a RadioGroup, two RadioButtons, a rotate label, imgNext, a bottom
 * LinearLayout and a ShadowLayout. inflate inflates the layout and hands its root to bind, and
 * bind also works on any root whose layout has these IDs. bind checks the eight children in order
 * and constructs the binding only if all of them exist. Otherwise it throws with the first missing
 * ID's resource name.
 */
package com.braredor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.R;
import com.braredor.common.smartcropper.view.CropImageView;
import com.braredor.common.view.CustomTextView;
import com.lihang.ShadowLayout;

public final class ActivityPDFCropBinding implements ViewBinding {
  /**
   * The field is kept private and exposed through getRoot. It is typed LinearLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomTextView imgNext;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ShadowLayout llContainer;

  /**
   * radioGroup and the two buttons are found by separate lookups. bind does not check that
   * rbAllCrop and rbAutoCrop sit inside radioGroup, only that all three are beneath the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAllCrop;

  @NonNull
  public final RadioButton rbAutoCrop;

  @NonNull
  public final AppCompatTextView tvRotate;

  private ActivityPDFCropBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CustomTextView imgNext,
      @NonNull CropImageView ivCrop, @NonNull ShadowLayout llContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAllCrop,
      @NonNull RadioButton rbAutoCrop, @NonNull AppCompatTextView tvRotate) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgNext = imgNext;
    this.ivCrop = ivCrop;
    this.llContainer = llContainer;
    this.radioGroup = radioGroup;
    this.rbAllCrop = rbAllCrop;
    this.rbAutoCrop = rbAutoCrop;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPDFCropBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as inflate(inflater, null, false). The result is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPDFCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_p_d_f_crop, parent, false);
    // parent must be non-null on this path. The inflater received it only for building layout
    // params, so the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPDFCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor and falls through to the throw, with id
    // still set to the failed lookup. Example: if rb_auto_crop is absent, the six lookups before
    // it succeed, id is R.id.rb_auto_crop at the break, and the exception names that ID.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_next;
      CustomTextView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all_crop;
      RadioButton rbAllCrop = ViewBindings.findChildViewById(rootView, id);
      if (rbAllCrop == null) {
        break missingId;
      }

      id = R.id.rb_auto_crop;
      RadioButton rbAutoCrop = ViewBindings.findChildViewById(rootView, id);
      if (rbAutoCrop == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      AppCompatTextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityPDFCropBinding((LinearLayout) rootView, bottomLayout, imgNext, ivCrop,
          llContainer, radioGroup, rbAllCrop, rbAutoCrop, tvRotate);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. The
    // local named missingId does not clash with the label of the same name, because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
