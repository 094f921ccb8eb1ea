/*
 * Sets the fragment's three view fields from the inflated root and clears them again in unbind.
 * The target reference is dropped first, so an instance can unbind only once.
 */
package com.braredor.common.ui.identificationphoto.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredor.common.R;

/**
 * Binds the photo, the watermark and the sticker panel into the fragment's fields; findRequired
 * fails at bind time if any id is absent or has the wrong type.
 */
public class ComposingFragment_ViewBinding implements Unbinder {
  private ComposingFragment target;

  public ComposingFragment_ViewBinding(ComposingFragment target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.water = Utils.findRequiredViewAsType(source, R.id.water, "field 'water'", ImageView.class);
    target.stickerPanel = Utils.findRequiredViewAsType(source, R.id.sticker_panel, "field 'stickerPanel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ComposingFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the fragment's hold on the destroyed views.
    target.ivPhoto = null;
    target.water = null;
    target.stickerPanel = null;
  }
}
