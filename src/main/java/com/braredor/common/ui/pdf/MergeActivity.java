/*
 * Reads its data in initData from the Bundle the caller put under BaseConstant.BUNDLE, and hands
 * the same path to a share dialog in initListener. BaseCommonActivity calls both after the layout
 * is set, so findViewById works in each.
 */
package com.braredor.common.ui.pdf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braredor.common.R;
import com.braredor.common.base.BaseCommonActivity;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.view.MyToolbar;
import com.jk.fufeicommon.dialog.FufeiCommonShareDialog;

import java.io.File;

/**
 * Result of a merge: the merged file's name and size, and a button that shares it.
 */
public class MergeActivity extends BaseCommonActivity {
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Cleared here because BaseCommonActivity checks the flag right after initView, which
        // leaves the status bar opaque.
        isImmersionBarEnabled = false;
        setToolbarUp((MyToolbar) findViewById(R.id.toolbar), getString(R.string.str_pdf_merge));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra(BaseConstant.BUNDLE);
        if (bundle != null) {
            // "data" holds the full path and "file_name" the name without extension, so ".pdf" is
            // appended for display; File.length gives 0 for a missing file, shown as "0B".
            filePath = bundle.getString("data");
            ((TextView) findViewById(R.id.tv_fileName)).setText(bundle.getString("file_name") + ".pdf");
            ((TextView) findViewById(R.id.tv_fileSize)).setText(FileCommonUtils.FormatFileSize(new File(filePath).length()));
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap with the path read in initData.
                FufeiCommonShareDialog shareDialog = new FufeiCommonShareDialog(mContext);
                shareDialog.setFilePath(filePath);
                shareDialog.show();
            }
        });
    }
}
