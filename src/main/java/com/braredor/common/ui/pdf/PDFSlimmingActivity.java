/*
 * Compresses one PDF and shows progress, then the result. initData reads the source path and
 * display name from the intent bundle, builds a timestamped output path, and starts the
 * compression on a background executor. Progress comes back as PdfCompressEvent on the main
 * thread. At a rounded 100 the handler switches to the result layout, shows the space saved, and
 * turns the bottom button from cancel into share. isSlimmingSuccess is shared by the event
 * handler, the button listener and finish(). Until it is set, leaving the screen needs
 * confirmation in a dialog.
 */
package com.braredor.common.ui.pdf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jk.camera.MyExecutor;
import com.jk.camera.PdfCompressEvent;
import com.jk.fufeicommon.dialog.FufeiCommonShareDialog;
import com.braredor.common.R;
import com.braredor.common.R2;
import com.braredor.common.base.BaseCommonActivity;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.dialog.CommonDialog;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.utils.PDFAnalysisUtils;
import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.MyToolbar;
import com.braredor.common.view.RoundCornerImageView;
import com.braredor.common.view.WaveView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *Description: pdf 文件瘦身
 */


public class PDFSlimmingActivity extends BaseCommonActivity {
    @BindView(R2.id.toolbar)
    com.braredor.common.view.MyToolbar toolbar;

    @BindView(R2.id.iv_img)
    RoundCornerImageView ivImg;
    @BindView(R2.id.progress)
    ProgressBar progressBar;
    @BindView(R2.id.ct_cancel)
    CustomTextView ctCancel;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    @BindView(R2.id.tv_fileName)
    TextView tvFileName;

    @BindView(R2.id.fl_centerLayout)
    FrameLayout flCenterLayout;
    @BindView(R2.id.fl_resultLayout)
    FrameLayout flResultLayout;
    @BindView(R2.id.tv_slimmingTitle)
    TextView tvSlimmingTitle;
    @BindView(R2.id.waveView)
    WaveView waveView;
    @BindView(R2.id.tv_slimmingTips)
    TextView tvSlimmingTips;

    /**
     * Source PDF path from the bundle key "data". It stays null when the bundle is missing, and
     * the background task then returns without compressing.
     */
    String filePath;
    String outputFilePath;//瘦身之后生成的文件路径
    /**
     * Set only in the completion branch of onReceiveEvent. It decides whether the button shares
     * the output and whether finish() asks for confirmation.
     */
    boolean isSlimmingSuccess;
    /**
     * File name alone, also used as the toolbar title after success.
     */
    String slimmingFilePathName;
    String fileName;
    /**
     * Set only after the user confirms the cancel dialog, so the second finish() call goes to
     * super.finish().
     */
    boolean isFinish = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_slimming;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isImmersionBarEnabled=false;
        setToolbarUp(toolbar, getString(R.string.str_pdf_slimming));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra(BaseConstant.BUNDLE);
        if (bundle != null) {
            filePath = bundle.getString("data");
            fileName = bundle.getString("file_name");
            if (!TextUtils.isEmpty(fileName)) {
                tvFileName.setText(fileName);
            }
        }
        // The name is the tool title, then the current time in milliseconds, then ".pdf". Two runs
        // therefore produce different files.
        slimmingFilePathName = getString(R.string.str_pdf_slimming) + System.currentTimeMillis() + ".pdf";
        outputFilePath = FileCommonUtils.getRootImagePath(true) + slimmingFilePathName;
        setFileSlimming(filePath);
    }

    private void setFileSlimming(String filePath) {
        // Work runs off the UI thread. An empty or missing source ends the task silently, so no
        // result is shown and the screen stays in its starting layout.
        MyExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                    return;
                }
                // Writes the compressed copy to outputFilePath. The activity is the context and 80
                // is passed through unchanged.
                PDFAnalysisUtils.getInstance().pdfFileSlimming(PDFSlimmingActivity.this, filePath, outputFilePath, 80);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {

        ctCancel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // The same button has two roles. After success, with the output file present, it
                // opens the share dialog. Otherwise it calls finish(), which asks for confirmation
                // while compression is not done.
                if (isSlimmingSuccess && new File(outputFilePath).exists()) {
                    FufeiCommonShareDialog shareDialog = new FufeiCommonShareDialog(mContext);
                    shareDialog.setFilePath(outputFilePath);
                    shareDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PdfCompressEvent event) {
        // Progress is rounded once per use. For example, 99.6 rounds to 100 and reaches the
        // completion branch, while 99.4 shows 99%.
        progressBar.setProgress(Math.round(event.getProgress()));
        // Clears the indeterminate state so the bar shows the reported value.
        progressBar.setIndeterminate(false);
        tvProgress.setText(Math.round(event.getProgress()) + "%");
        // Completion means only a rounded value of exactly 100. Any other value keeps or restores
        // the progress layout.
        if (Math.round(event.getProgress()) == 100) {
            flCenterLayout.setVisibility(View.GONE);
            flResultLayout.setVisibility(View.VISIBLE);
            waveView.setColor(getResources().getColor(R.color.color_waveView));
            waveView.start();
            tvSlimmingTitle.setText("瘦身成功");
            ctCancel.setText(getString(R.string.str_share_document));
            ctCancel.setTextColor(getResources().getColor(R.color.white));
            ctCancel.setSolidColor(getResources().getColor(R.color.colorAccent));
            ctCancel.setStrokeColorAndWidth(getResources().getColor(R.color.transparent));
            // Size figures are filled in only when both files exist. Otherwise the tips and
            // toolbar keep their earlier text, but success is still recorded below.
            if (new File(filePath).exists() && new File(outputFilePath).exists()) {
                long originalSize = new File(filePath).length();
                long outputFileSize = new File(outputFilePath).length();
                // A larger output gives a negative difference, which is clamped to 0. For example,
                // 500 KB in and 520 KB out shows 0 saved.
                long size = originalSize - outputFileSize;
                String savedSize = FileCommonUtils.FormatFileSize(size <= 0 ? 0 : size);
                String outputSize = FileCommonUtils.FormatFileSize(outputFileSize);
                tvSlimmingTips.setText(String.format(getResources().getString(R.string.str_slimming_size), savedSize, outputSize));
                tvFileName.setVisibility(View.GONE);
                setToolbarUp(toolbar, slimmingFilePathName);
            }
            isSlimmingSuccess = true;
        } else {
            flCenterLayout.setVisibility(View.VISIBLE);
            flResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // A first call before success shows the dialog and leaves the activity open. After
        // confirmation, or after success, the call closes the activity.
        if (!isFinish&&!isSlimmingSuccess) {
            CommonDialog commonDialog = new CommonDialog(PDFSlimmingActivity.this, getString(R.string.str_slimming_cancel_tips), new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The flag must be set before calling finish() again, or the dialog would
                        // reopen. Declining leaves the activity running.
                        isFinish=true;
                        finish();
                    }
                }
            });
            commonDialog.setTitle(getString(R.string.str_slimming_cancel_title));
            commonDialog.show();
        }else{
            super.finish();
        }
    }
}
