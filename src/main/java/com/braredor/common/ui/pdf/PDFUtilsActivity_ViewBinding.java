/*
 * Sets the activity's toolbar and recycler view fields from the source view and clears both in
 * unbind, after which the instance cannot be unbound again.
 */
package com.braredor.common.ui.pdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredor.common.R;
import com.braredor.common.view.MyToolbar;

/**
 * Binds the layout views into the activity's fields; findRequired fails at bind time if any id is
 * absent or has the wrong type.
 */
public class PDFUtilsActivity_ViewBinding implements Unbinder {
  private PDFUtilsActivity target;

  public PDFUtilsActivity_ViewBinding(PDFUtilsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PDFUtilsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the fields null, so the activity must not touch them after unbinding.
    target.toolbar = null;
    target.recyclerView = null;
  }
}
