/*
 * Holds typed references to the three views of the dialog_edit_file_name layout, under a
 * LinearLayout root: a file-name text field, a cancel text view and a confirm text view. inflate
 * inflates that layout and passes its root to bind. bind finds each child by ID and either returns
 * a binding holding all three or throws naming the first missing one.
 */
package com.braredor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braredor.common.R;
import com.braredor.common.view.ClearEditText;
import com.braredor.common.view.CustomTextView;

/**
 * Binds the views of the dialog_edit_file_name layout. Note that the ClearEditText here is
 * com.braredor.common.view.ClearEditText, not the com.qxq.views one used by the PDF image chooser
 * binding.
 */
public final class DialogEditFileNameBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private and only bind calls it, after checking each view for null. This
   * field and the two below are therefore never null.
   */
  @NonNull
  public final ClearEditText etFileName;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  private DialogEditFileNameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etFileName, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvConfirm) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's root layout attributes have nothing to build layout params for.
    // The caller supplies the container when showing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_file_name, parent, false);
    // attachToParent must be false when parent is null, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFileNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_confirm is absent, et_file_name and tv_cancel are found, id is
    // R.id.tv_confirm at the break, and the exception message ends with that resource name.
    missingId: {
      id = R.id.et_file_name;
      ClearEditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DialogEditFileNameBinding((LinearLayout) rootView, etFileName, tvCancel, tvConfirm
         );
    }
    // This line runs only after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
