/*
 * Holds typed references to the views of the activity_p_d_f_choose_image layout: a LinearLayout
 * root with a ClearEditText, a RecyclerView, a SmartRefreshLayout, a SwitchContentLayout, a
 * ShadowLayout, three export rows, four size labels and tvExport. Callers get an instance from an
 * inflate overload, which inflates the layout and passes its root to bind, or they call bind on a
 * root inflated elsewhere. bind looks up the thirteen children by ID in a fixed order. It builds
 * the binding only when all of them are found, and otherwise throws with the name of the first
 * missing ID.
 */
package com.braredor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.R;
import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.SwitchContentLayout;
import com.lihang.ShadowLayout;
import com.qxq.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPDFChooseImageBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. Unlike the children, it is not looked
   * up by ID, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, by the private constructor. Only bind calls that
   * constructor, after null-checking every view, so no field is null on a built binding.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ShadowLayout llContainer;

  @NonNull
  public final LinearLayout llDdExport;

  @NonNull
  public final LinearLayout llQqExport;

  @NonNull
  public final LinearLayout llWxExport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SwitchContentLayout switchLayout;

  @NonNull
  public final AppCompatTextView tvBdSize;

  @NonNull
  public final AppCompatTextView tvDdSize;

  @NonNull
  public final CustomTextView tvExport;

  @NonNull
  public final AppCompatTextView tvQqSize;

  @NonNull
  public final AppCompatTextView tvWxSize;

  private ActivityPDFChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ShadowLayout llContainer,
      @NonNull LinearLayout llDdExport, @NonNull LinearLayout llQqExport,
      @NonNull LinearLayout llWxExport, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull SwitchContentLayout switchLayout,
      @NonNull AppCompatTextView tvBdSize, @NonNull AppCompatTextView tvDdSize,
      @NonNull CustomTextView tvExport, @NonNull AppCompatTextView tvQqSize,
      @NonNull AppCompatTextView tvWxSize) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llContainer = llContainer;
    this.llDdExport = llDdExport;
    this.llQqExport = llQqExport;
    this.llWxExport = llWxExport;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.switchLayout = switchLayout;
    this.tvBdSize = tvBdSize;
    this.tvDdSize = tvDdSize;
    this.tvExport = tvExport;
    this.tvQqSize = tvQqSize;
    this.tvWxSize = tvWxSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPDFChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout attributes get no container to build
    // layout params for. The view is left detached, and the caller must add getRoot() to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPDFChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. Attaching is done explicitly below, so inflation and attachment stay
    // separate steps.
    View root = inflater.inflate(R.layout.activity_p_d_f_choose_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPDFChooseImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labelled block
    // therefore leaves id holding the first required view that was not found, and no later view is
    // searched.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view carries the ID.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_dd_export;
      LinearLayout llDdExport = ViewBindings.findChildViewById(rootView, id);
      if (llDdExport == null) {
        break missingId;
      }

      id = R.id.ll_qq_export;
      LinearLayout llQqExport = ViewBindings.findChildViewById(rootView, id);
      if (llQqExport == null) {
        break missingId;
      }

      id = R.id.ll_wx_export;
      LinearLayout llWxExport = ViewBindings.findChildViewById(rootView, id);
      if (llWxExport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      SwitchContentLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tv_bd_size;
      AppCompatTextView tvBdSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBdSize == null) {
        break missingId;
      }

      id = R.id.tv_dd_size;
      AppCompatTextView tvDdSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDdSize == null) {
        break missingId;
      }

      id = R.id.tv_export;
      CustomTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_qq_size;
      AppCompatTextView tvQqSize = ViewBindings.findChildViewById(rootView, id);
      if (tvQqSize == null) {
        break missingId;
      }

      id = R.id.tv_wx_size;
      AppCompatTextView tvWxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityPDFChooseImageBinding((LinearLayout) rootView, etSearch, llContainer,
          llDdExport, llQqExport, llWxExport, recyclerView, refresh, switchLayout, tvBdSize,
          tvDdSize, tvExport, tvQqSize, tvWxSize);
    }
    // This line is reached only through a break. Example: if tv_export is absent, the ten lookups
    // before it succeed, id equals R.id.tv_export, and the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
