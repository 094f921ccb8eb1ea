/*
 * Binds each PDFAnalysisBean to one adapter_pdf_analysis row: the name comes from getFileName and
 * the checked state mirrors isSelected.
 */
package com.braredor.common.ui.pdf.adapter;

import com.braredor.common.R;
import com.braredor.common.bean.PDFAnalysisBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * PDF files by name, each with a mark when selected. Works on the very list it is given.
 */
public class PDFAnalysisAdapter extends BaseQuickAdapter<PDFAnalysisBean, BaseViewHolder> {

    public PDFAnalysisAdapter(List<PDFAnalysisBean> data) {
        super(R.layout.adapter_pdf_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PDFAnalysisBean item) {
        helper.setText(R.id.tv_name, item.getFileName());
        // A row is redrawn only when the adapter is notified, so a changed isSelected shows only
        // after notifyItemChanged.
        helper.setChecked(R.id.cb_selected, item.isSelected());
    }
}
