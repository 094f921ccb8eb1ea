/*
 * Binds the activity_image_classify layout to typed final fields: eleven child views found by id,
 * plus the LinearLayout root, which it holds twice. inflate creates the tree and passes the root
 * to bind. bind looks up each child in order, casts the root itself instead of searching for it,
 * and throws, naming the first id it could not find. getRoot returns the root for the caller to
 * display or attach.
 */
package com.braredor.image.qnscanocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.image.qnscanocr.R;
import com.braredor.scan.common.view.ImageClassifyImageView;
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ActivityImageClassifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore keeps it apart from the public rootView
   * field, and both end up holding the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageClassifyImageView ivImage;

  @NonNull
  public final LinearLayout llAddViewRoot;

  @NonNull
  public final RoundLinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it refers to the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCheckPrice;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLookBaidu;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityImageClassifyBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageClassifyImageView ivImage, @NonNull LinearLayout llAddViewRoot,
      @NonNull RoundLinearLayout llRoot, @NonNull LinearLayout llTitleRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCheckPrice,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvLookBaidu,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.llAddViewRoot = llAddViewRoot;
    this.llRoot = llRoot;
    this.llTitleRoot = llTitleRoot;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvCheckPrice = tvCheckPrice;
    this.tvCopy = tvCopy;
    this.tvLookBaidu = tvLookBaidu;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityImageClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root gets the parent's layout params.
    // The addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClassifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // Lookups run from iv_image to tv_title. If ll_title_root were absent, id would still hold
    // ll_title_root when the block exits, and the seven later lookups would not run.
    missingId: {
      id = R.id.iv_image;
      ImageClassifyImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_view_root;
      LinearLayout llAddViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAddViewRoot == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RoundLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_title_root;
      LinearLayout llTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only among the
      // root's descendants and would not match the root's own id. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_check_price;
      AppCompatTextView tvCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_look_baidu;
      AppCompatTextView tvLookBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvLookBaidu == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root goes in twice. The cast of rootView fills the private getRoot field, and the
      // local rootView_ fills the public rootView field, the reverse of what the names suggest.
      return new ActivityImageClassifyBinding((LinearLayout) rootView, ivImage, llAddViewRoot,
          llRoot, llTitleRoot, nestedScrollView, recyclerView, rootView_, tvCheckPrice, tvCopy,
          tvLookBaidu, tvShare, tvTitle);
    }
    // Names the id that the failed lookup left behind, so the message shows a resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
