/*
 * Binds the fragment's six view fields by id from the inflated layout, failing when a required
 * view is absent or of the wrong type, and unbind sets them all to null again.
 */
package com.braredor.image.qnscanocr.ui.details.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredor.common.view.ExtractTextImageView;
import com.braredor.common.view.LineDividerEditText;
import com.braredor.image.qnscanocr.R;

public class ExtractingTextFragment_ViewBinding implements Unbinder {
  private ExtractingTextFragment target;

  public ExtractingTextFragment_ViewBinding(ExtractingTextFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view's class does not
    // match.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ExtractTextImageView.class);
    target.etTranslateText = Utils.findRequiredViewAsType(source, R.id.et_translate_text, "field 'etTranslateText'", LineDividerEditText.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", AppCompatTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ExtractingTextFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail fast.
    this.target = null;

    target.ivImage = null;
    target.etTranslateText = null;
    target.llContainer = null;
    target.view = null;
    target.tvText = null;
    target.nestedScrollView = null;
  }
}
