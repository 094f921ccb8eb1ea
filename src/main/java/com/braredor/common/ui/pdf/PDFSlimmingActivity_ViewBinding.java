/*
 * Fills the eleven view fields of the slimming screen in one pass and nulls them all in unbind.
 * The constructor and unbind must name the same fields, or unbind leaves a field set.
 */
package com.braredor.common.ui.pdf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredor.common.R;
import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.MyToolbar;
import com.braredor.common.view.RoundCornerImageView;
import com.braredor.common.view.WaveView;

/**
 * Binds the slimming screen's views; ButterKnife.bind(activity) finds this class by name and passes
 * the decor view as source.
 */
public class PDFSlimmingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that is how a repeated unbind is detected.
     */
    private PDFSlimmingActivity target;

    public PDFSlimmingActivity_ViewBinding(PDFSlimmingActivity target, View source) {
        this.target = target;

        // Each field is declared as an exact view class, so the views under these ids must be
        // MyToolbar, RoundCornerImageView, CustomTextView, WaveView and the rest, or binding
        // throws.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundCornerImageView.class);
        // The field name and the id differ here: progressBar is bound to the id progress.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.ctCancel = Utils.findRequiredViewAsType(source, R.id.ct_cancel, "field 'ctCancel'", CustomTextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'tvFileName'", TextView.class);
        target.flCenterLayout = Utils.findRequiredViewAsType(source, R.id.fl_centerLayout, "field 'flCenterLayout'", FrameLayout.class);
        target.flResultLayout = Utils.findRequiredViewAsType(source, R.id.fl_resultLayout, "field 'flResultLayout'", FrameLayout.class);
        target.tvSlimmingTitle = Utils.findRequiredViewAsType(source, R.id.tv_slimmingTitle, "field 'tvSlimmingTitle'", TextView.class);
        target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
        target.tvSlimmingTips = Utils.findRequiredViewAsType(source, R.id.tv_slimmingTips, "field 'tvSlimmingTips'", TextView.class);
    }

    @Override
    public void unbind() {
        PDFSlimmingActivity target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the destroyed views be released; any later use of these fields
        // fails with a NullPointerException instead of reaching a stale view.
        target.toolbar = null;
        target.ivImg = null;
        target.progressBar = null;
        target.ctCancel = null;
        target.tvProgress = null;
        target.tvFileName = null;
        target.flCenterLayout = null;
        target.flResultLayout = null;
        target.tvSlimmingTitle = null;
        target.waveView = null;
        target.tvSlimmingTips = null;
    }
}
