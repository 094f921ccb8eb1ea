/*
 * Builds two lists in onCreate: every PDF found in the app's file folder, and the subset whose
 * names match the search text. The adapter displays that subset directly. Taps flip the selected
 * flag on a bean both lists share, so a selection survives any filtering. Export reads the full
 * list, so files hidden by the search still count.
 */
package com.braredor.common.ui.pdf;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.braredor.common.bean.BaseConstant;
import com.braredor.common.bean.PDFAnalysisBean;
import com.braredor.common.databinding.ActivityPDFChooseImageBinding;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.ui.pdf.adapter.PDFAnalysisAdapter;
import com.braredor.common.utils.StartActivityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the PDFs of the app's file folder, narrowed by the search field's text; a tap selects or
 * unselects one, and export hands the selection, shown or not, to the screen of the tool given as "file_Type".
 */
public class PDFChooseImageActivity extends AppCompatActivity {
    /**
     * Compared with the "file_Type" int from the Bundle; only these two values lead anywhere in
     * export.
     */
    private static final int TYPE_MERGE = 100003;
    private static final int TYPE_SLIMMING = 100005;

    private final List<PDFAnalysisBean> list = new ArrayList<>();
    /**
     * Handed to the adapter itself, so clearing and refilling it changes what is displayed without
     * a new adapter.
     */
    private final List<PDFAnalysisBean> shown = new ArrayList<>();
    private int fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPDFChooseImageBinding binding = ActivityPDFChooseImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra(BaseConstant.BUNDLE);
        if (bundle != null) {
            // Without a Bundle, fileType stays 0 and export does nothing.
            fileType = bundle.getInt("file_Type");
        }
        // The suffix test ignores case, so "A.PDF" is listed; listFiles returns null when the
        // folder cannot be listed, which leaves both lists empty.
        File[] files = new File(FileCommonUtils.getRootFilePath()).listFiles((dir, name) -> name.toLowerCase().endsWith(".pdf"));
        if (files != null) {
            // Files sort by path, which in one folder means by name, so both the list and the
            // selection handed on are in name order.
            Arrays.sort(files);
            for (File file : files) {
                list.add(new PDFAnalysisBean(file.getPath()));
            }
        }
        shown.addAll(list);
        PDFAnalysisAdapter adapter = new PDFAnalysisAdapter(shown);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The position indexes the filtered list, because that is the list the adapter
                // displays.
                PDFAnalysisBean bean = shown.get(position);
                bean.setSelected(!bean.isSelected());
                adapter.notifyItemChanged(position);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text matches every name and restores the full list; "rep" matches
                // "Report.pdf".
                String key = s.toString().toLowerCase();
                shown.clear();
                for (PDFAnalysisBean bean : list) {
                    if (bean.getFileName().toLowerCase().contains(key)) {
                        shown.add(bean);
                    }
                }
                // The whole list may have changed, so a full refresh replaces per-item updates.
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvExport.setOnClickListener(v -> export());
    }

    /** Merge takes two or more files, slimming exactly one; the other tools have no screen here. */
    private void export() {
        // Walks the full list, in its sorted order, rather than the filtered one.
        ArrayList<PDFAnalysisBean> selected = new ArrayList<>();
        for (PDFAnalysisBean bean : list) {
            if (bean.isSelected()) {
                selected.add(bean);
            }
        }
        Bundle bundle = new Bundle();
        if (fileType == TYPE_MERGE && selected.size() >= 2) {
            // ArrayList is Serializable, so the selected beans travel whole in the Bundle.
            bundle.putSerializable("data", selected);
            StartActivityUtil.startActivity(this, SortPDFFileActivity.class, bundle);
        } else if (fileType == TYPE_SLIMMING && selected.size() == 1) {
            bundle.putString("data", selected.get(0).getFilePath());
            bundle.putString("file_name", selected.get(0).getFileName());
            StartActivityUtil.startActivity(this, PDFSlimmingActivity.class, bundle);
        } else if (fileType == TYPE_MERGE || fileType == TYPE_SLIMMING) {
            Toast.makeText(this, fileType == TYPE_MERGE ? "请至少选择两个文件" : "请选择一个文件", Toast.LENGTH_SHORT).show();
        }
    }
}
