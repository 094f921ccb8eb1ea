/*
 * Shows a grid of eight PDF tools and opens the picker activity for the one tapped. A tap first
 * goes through the storage permission dialog. On success it records a statistics event and starts
 * PDFChooseImageActivity with a "file_Type" value picked by the item's position. Positions come
 * from the order of getData() and index the parallel typeInts array, so the two must stay aligned.
 * Each time the screen resumes with permissions already granted, the cache folder is cleared.
 */
package com.braredor.common.ui.pdf;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braredor.common.R;
import com.braredor.common.R2;
import com.braredor.common.adapter.CommonBaseRVAdapter;
import com.braredor.common.base.BaseCommonActivity;
import com.braredor.common.bean.HomeFunctionBean;
import com.braredor.common.selectpicture.view.ItemDecoration;
import com.braredor.common.utils.BaseStatisticsUtils;
import com.braredor.common.utils.RequestPermissionDialogUtils;
import com.braredor.common.utils.StartActivityUtil;
import com.braredor.common.view.MyToolbar;
import com.braredor.common.weight.manager.FileOperationController;

import java.util.ArrayList;
import java.util.List;

/**
 *Description: pdf 常用工具
 */


public class PDFUtilsActivity extends BaseCommonActivity {
    @BindView(R2.id.toolbar)
    MyToolbar toolbar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Checked only in onResume. Requesting the permission goes through
     * RequestPermissionDialogUtils.
     */
    String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.activity_p_d_f_utils;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isImmersionBarEnabled=false;
        setToolbarUp(toolbar, getString(R.string.str_pdf_utils));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only checks the permissions and never asks for them. Without them the cache is left
        // alone, and with them it is cleared on every resume, including returns from a tool
        // screen.
        if (PermissionUtils.isGranted(permission)) {
            FileOperationController.getInstance().clearCacheFolder();
        }
    }

    @Override
    public void initData() {
        initAdapter();
    }

    @Override
    public void initListener() {
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before the asynchronous permission callback and captured for
                // use inside it.
                HomeFunctionBean item = (HomeFunctionBean) adapter.getItem(position);
                RequestPermissionDialogUtils.getInstance(PDFUtilsActivity.this).requestStoragePermissionDialog(new RequestPermissionDialogUtils.OnResultListener() {
                    @Override
                    public void onSuccess() {
                        // An empty description skips the statistics call, but navigation still
                        // happens.
                        if (!TextUtils.isEmpty(item.getDesc())) {
                            BaseStatisticsUtils.getInstance(mContext).onClickStatistics(item.getDesc());
                        }
                        Bundle bundle = new Bundle();
                        // The position indexes typeInts directly. A list longer than the array
                        // throws, and reordering one without the other sends the wrong type.
                        bundle.putInt("file_Type",typeInts[position]);
                        StartActivityUtil.startActivity(mContext, PDFChooseImageActivity.class,bundle);
                    }
                });
            }
        });
    }

    // 与 getData() 中的功能项一一对应的文件类型
    private int[] typeInts={
            100001,
            100002,
            100003,
            100004,
            100005,
            100006,
            100007,
            100008,
    };

    private void initAdapter() {
        // Borders are enabled on all four sides by the two setters below.
        ItemDecoration decoration = new ItemDecoration(mContext, 0, 5, 5);
        decoration.setDrawBorderLeftAndRight(true);
        decoration.setDrawBorderTopAndBottom(true);
        recyclerView.addItemDecoration(decoration);
        // Binds the title and icon of each entry; null items are left unbound.
        CommonBaseRVAdapter commonBaseRVAdapter = new CommonBaseRVAdapter<HomeFunctionBean>(R.layout.adapter_pdf_utils, getData()) {
            @Override
            protected void convertData(BaseViewHolder helper, HomeFunctionBean item) {
                if (item != null) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setImageResource(R.id.iv_icon, item.getDrawableId());
                }
            }
        };
        recyclerView.setAdapter(commonBaseRVAdapter);
    }

    /**
     * The order of these eight entries defines the click positions.
     */
    private List<HomeFunctionBean> getData() {
        List<HomeFunctionBean> list = new ArrayList<>();
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_extract_picture), R.mipmap.ic_pdf_extract_picture, BaseStatisticsUtils.CODE_PDF_EXTRACT_IMAGE));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_long_picture), R.mipmap.ic_pdf_image, BaseStatisticsUtils.CODE_PDF_LONG_PICTURE));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_merge), R.mipmap.ic_pdf_merge, BaseStatisticsUtils.CODE_PDF_MERGE));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_page_adjustment), R.mipmap.ic_pdf_page_adjustment, BaseStatisticsUtils.CODE_PDF_PAGE_ADJUSTMENT));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_slimming), R.mipmap.ic_pdf_slimming, BaseStatisticsUtils.CODE_PDF_SLIMMING));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_encryption), R.mipmap.ic_pdf_encryption, BaseStatisticsUtils.CODE_PDF_ENCRYPTION));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_add_water_mark), R.mipmap.ic_pdf_add_water_mark, BaseStatisticsUtils.CODE_PDF_ADD_WATER_MARK));
        list.add(new HomeFunctionBean(getString(R.string.str_pdf_sign), R.mipmap.ic_pdf_sign, BaseStatisticsUtils.CODE_PDF_SIGN));
        return list;
    }
}
