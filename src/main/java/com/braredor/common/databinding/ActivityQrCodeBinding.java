/*
 * Holds typed references to the views of the activity_qr_code layout: a LinearLayout root with a
 * CameraView, a FrameLayout, a QrResultView, a RelativeLayout, close and image ImageViews, and
 * text views for flash, photo album and scan code. inflate builds the view tree and passes its
 * root to bind, which looks up the nine children by ID in declaration order. If all of them are
 * present, they are stored in final fields behind a private constructor. If any is absent, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.braredor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.camera.CameraView;
import com.jk.camera.QrResultView;
import com.braredor.common.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * This holds the same object given to bind, now typed as LinearLayout. getRoot returns it so
   * callers can set it as content or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No view field is null once constructed, because the constructor's only caller is bind, which
   * null-checks each view first.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout flCameraRoot;

  @NonNull
  public final AppCompatTextView flashOnOrClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final QrResultView qrResultView;

  @NonNull
  public final RelativeLayout rlTopContainer;

  @NonNull
  public final AppCompatTextView tvPhotoAlbum;

  @NonNull
  public final AppCompatTextView tvScanCode;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull CameraView camera,
      @NonNull FrameLayout flCameraRoot, @NonNull AppCompatTextView flashOnOrClose,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull QrResultView qrResultView,
      @NonNull RelativeLayout rlTopContainer, @NonNull AppCompatTextView tvPhotoAlbum,
      @NonNull AppCompatTextView tvScanCode) {
    this.rootView = rootView;
    this.camera = camera;
    this.flCameraRoot = flCameraRoot;
    this.flashOnOrClose = flashOnOrClose;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.qrResultView = qrResultView;
    this.rlTopContainer = rlTopContainer;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This path leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only so the inflater can create matching layout params. The view is not
    // attached at this point, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // This path calls addView on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_image is missing, camera, fl_camera_root, flash_on_or_close and iv_close are
    // found first. id is R.id.iv_image when the break happens, so the message names iv_image, and
    // qrResultView and the views after it are never looked up.
    missingId: {
      id = R.id.camera;
      // This lookup searches beneath rootView and yields null rather than throwing when the ID is
      // absent. The null check below turns that null into the error path.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_camera_root;
      FrameLayout flCameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCameraRoot == null) {
        break missingId;
      }

      id = R.id.flash_on_or_close;
      AppCompatTextView flashOnOrClose = ViewBindings.findChildViewById(rootView, id);
      if (flashOnOrClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.qrResultView;
      QrResultView qrResultView = ViewBindings.findChildViewById(rootView, id);
      if (qrResultView == null) {
        break missingId;
      }

      id = R.id.rl_top_container;
      RelativeLayout rlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      AppCompatTextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      AppCompatTextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityQrCodeBinding((LinearLayout) rootView, camera, flCameraRoot, flashOnOrClose,
          ivClose, ivImage, qrResultView, rlTopContainer, tvPhotoAlbum, tvScanCode);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // read in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
