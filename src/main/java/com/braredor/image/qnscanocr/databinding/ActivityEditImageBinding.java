/*
 * Binds the views of the activity_edit_image layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each of the thirteen required children by id and builds the object only when
 * all of them are found; otherwise it throws, naming the first id that was absent. getRoot returns
 * the LinearLayout root for the caller to display or attach.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braredor.common.view.CustomTextView;
import com.braredor.image.qnscanocr.R;
import com.lihang.ShadowLayout;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flEditExtractWord;

  @NonNull
  public final FrameLayout flSaveFile;

  @NonNull
  public final ImageView ivExtractingVip;

  @NonNull
  public final ImageView ivSaveVip;

  @NonNull
  public final ShadowLayout llContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final AppCompatTextView tvEditDelete;

  @NonNull
  public final AppCompatTextView tvEditRotate;

  @NonNull
  public final AppCompatTextView tvEditSort;

  @NonNull
  public final AppCompatTextView tvExtractingText;

  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityEditImageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flEditExtractWord, @NonNull FrameLayout flSaveFile,
      @NonNull ImageView ivExtractingVip, @NonNull ImageView ivSaveVip,
      @NonNull ShadowLayout llContainer, @NonNull RecyclerView rvFilter,
      @NonNull AppCompatTextView tvEditDelete, @NonNull AppCompatTextView tvEditRotate,
      @NonNull AppCompatTextView tvEditSort, @NonNull AppCompatTextView tvExtractingText,
      @NonNull CustomTextView tvNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flEditExtractWord = flEditExtractWord;
    this.flSaveFile = flSaveFile;
    this.ivExtractingVip = ivExtractingVip;
    this.ivSaveVip = ivSaveVip;
    this.llContainer = llContainer;
    this.rvFilter = rvFilter;
    this.tvEditDelete = tvEditDelete;
    this.tvEditRotate = tvEditRotate;
    this.tvEditSort = tvEditSort;
    this.tvExtractingText = tvExtractingText;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type
    // without attaching the view, so attachment happens once, below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // addView on a null parent would throw, so callers must supply a parent whenever they pass
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout missing any required id throws here rather than leaving a null field for
   * later code to trip over.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // Views are checked in a fixed order, and the first absent one ends the search. For example,
    // if tv_edit_sort is missing, tv_extracting_text, tv_next and viewPager are never looked up,
    // and the message names tv_edit_sort.
    missingId: {
      id = R.id.checkbox;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // rootView is not a ViewGroup or no descendant carries the id.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_edit_extract_word;
      FrameLayout flEditExtractWord = ViewBindings.findChildViewById(rootView, id);
      if (flEditExtractWord == null) {
        break missingId;
      }

      id = R.id.fl_save_file;
      FrameLayout flSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (flSaveFile == null) {
        break missingId;
      }

      id = R.id.iv_extracting_vip;
      ImageView ivExtractingVip = ViewBindings.findChildViewById(rootView, id);
      if (ivExtractingVip == null) {
        break missingId;
      }

      id = R.id.iv_save_vip;
      ImageView ivSaveVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveVip == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_edit_delete;
      AppCompatTextView tvEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_rotate;
      AppCompatTextView tvEditRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRotate == null) {
        break missingId;
      }

      id = R.id.tv_edit_sort;
      AppCompatTextView tvEditSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSort == null) {
        break missingId;
      }

      id = R.id.tv_extracting_text;
      AppCompatTextView tvExtractingText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractingText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityEditImageBinding((LinearLayout) rootView, checkbox, flEditExtractWord,
          flSaveFile, ivExtractingVip, ivSaveVip, llContainer, rvFilter, tvEditDelete, tvEditRotate,
          tvEditSort, tvExtractingText, tvNext, viewPager);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.braredor.image.qnscanocr:id/tv_next", so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
