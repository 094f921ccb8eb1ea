/*
 * Sets the sort screen's toolbar, list and merge button fields, and clears them again in unbind.
 * The merge button field is declared as CustomTextView, so the view under tv_mergeFile must be
 * one.
 */
package com.braredor.common.ui.pdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredor.common.R;
import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.MyToolbar;

/**
 * Binds the sort screen's views; ButterKnife.bind(activity) finds this class by name and passes the
 * decor view as source.
 */
public class SortPDFFileActivity_ViewBinding implements Unbinder {
    private SortPDFFileActivity target;

    public SortPDFFileActivity_ViewBinding(SortPDFFileActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMergeFile = Utils.findRequiredViewAsType(source, R.id.tv_mergeFile, "field 'tvMergeFile'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        SortPDFFileActivity target = this.target;
        // Throws on a repeated unbind because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same set of fields the constructor filled, so none keeps a destroyed view.
        target.toolbar = null;
        target.recyclerView = null;
        target.tvMergeFile = null;
    }
}
