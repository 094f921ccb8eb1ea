/*
 * Lets the user reorder a list of PDF files by dragging, then merges them in that order. The list
 * arrives serialized in the intent bundle and is shown through PDFAnalysisAdapter. A long press
 * starts a drag by hand and vibrates; the helper's own long-press drag is turned off. onMove swaps
 * items in the shared list step by step, so the list always matches the order shown. The merge
 * button shows a loading dialog and reads the paths in list order on a background executor. It
 * merges them into a timestamped file and opens MergeActivity with the "data" and "file_name"
 * keys. It then closes the dialog on the UI thread.
 */
package com.braredor.common.ui.pdf;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.camera.MyExecutor;
import com.braredor.common.R;
import com.braredor.common.R2;
import com.braredor.common.base.BaseCommonActivity;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.bean.PDFAnalysisBean;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.ui.pdf.adapter.PDFAnalysisAdapter;
import com.braredor.common.utils.LoadingDialogUtil;
import com.braredor.common.utils.PDFAnalysisUtils;
import com.braredor.common.utils.StartActivityUtil;
import com.braredor.common.utils.TimeUtil;
import com.braredor.common.view.CustomTextView;
import com.braredor.common.view.MyToolbar;
import com.braredor.common.view.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *Description: 排序pdf 文件
 */


public class SortPDFFileActivity extends BaseCommonActivity {
    @BindView(R2.id.toolbar)
    com.braredor.common.view.MyToolbar toolbar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_mergeFile)
    CustomTextView tvMergeFile;

    /**
     * This is the list onMove reorders and the merge reads. It stays empty if no bundle is passed.
     */
    private List<PDFAnalysisBean> list = new ArrayList<>();
    private PDFAnalysisAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * The current pair is written on every onMove. The old pair is updated in clearView when the
     * last move differs, and the values are logged there.
     */
    private int currentFromPosition, currentToPosition, oldCurrentFromPosition, oldCurrentToPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_p_d_f_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isImmersionBarEnabled=false;
        setToolbarUp(toolbar, getString(R.string.str_file_sort));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra(BaseConstant.BUNDLE);
        if (bundle != null) {
            // Unchecked cast of the serialized extra. Its element order is the starting display
            // and merge order.
            list = (List<PDFAnalysisBean>) bundle.getSerializable("data");
        }
        initAdapter();
    }

    @Override
    public void initListener() {
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // mItemTouchHelper is assigned later in this same method. A long press can only
                // happen after initListener returns, so it is set by then.
                mItemTouchHelper.startDrag(vh);
                //获取系统震动服务,震动70毫秒
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        /******设置拖动****/
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                /***$Callback$：这个类是来设置滑动与拖拽的监听*****/
                //首先回调的方法 返回int表示是否监听该方向
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;//不设置滑动效果
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;//不设置滑动效果
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returning false means dragging starts only from onItemLongClick, which also
                // triggers the vibration.
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                //拖拽过程中一直回调
                int fromPosition = srcViewHolder.getAdapterPosition();//得到拖动View的置位
                int toPosition = targetViewHolder.getAdapterPosition();//的道拽动View的其中一个置位
                currentFromPosition = fromPosition;
                currentToPosition = toPosition;
                //更新UI
                if (fromPosition < toPosition)//向下拽动
                {
                    //设置其中两个数交换位置（参数提供）
                    for (int i = fromPosition; i < toPosition; i++) {
                        //Collections集合位置交换排
                        Collections.swap(list, i, i + 1);
                    }
                } else//向上拽动
                {
                    //设置其中两个数交换位置
                    for (int i = fromPosition; i > toPosition; i--)
                        Collections.swap(list, i, i - 1);
                }
                //设置更新界面
                adapter.notifyItemMoved(fromPosition, toPosition);
                // Every move is accepted; no position is blocked.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //滑动回调
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //滑动或者拖拽结束时回调
                if (oldCurrentFromPosition != currentFromPosition || oldCurrentToPosition != currentToPosition) {
                    oldCurrentFromPosition = currentFromPosition;
                    oldCurrentToPosition = currentToPosition;
                }
                // After the drop the whole list is refreshed, so views bound during the animation
                // show data that matches their final positions.
                adapter.notifyDataSetChanged();
                Log.i("fromPosition", "clearView===currentFromPosition====" + currentFromPosition);
                Log.i("fromPosition", "clearView===currentToPosition====" + currentToPosition);
            }
        });
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        tvMergeFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtil.showLoadingDialog(mContext, "正在合并中");
                MyExecutor.INSTANCE.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Paths are read in the current list order, which is the order used for
                        // the merge.
                        List<String> fileList = new ArrayList<>();
                        for (PDFAnalysisBean bean : list) {
                            fileList.add(bean.getFilePath());
                        }
                        // One name serves as both the output file name and the display name passed
                        // on. It is the merge title plus a time string.
                        String fileName = getString(R.string.str_pdf_merge) + TimeUtil.getStringDateFileTime();
                        String mergePdfFilePath = FileCommonUtils.getRootFilePath() + fileName + ".pdf";
                        PDFAnalysisUtils.getInstance().mergePdfFile(fileList, mergePdfFilePath);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", mergePdfFilePath);
                        bundle.putString("file_name", fileName);
                        // Launched from the worker thread once mergePdfFile returns, before the
                        // loading dialog is closed.
                        StartActivityUtil.startActivity(mContext, MergeActivity.class, bundle);

                        // The dialog was shown on the UI thread, so it is closed there too.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtil.closeLoadingDialog();
                            }
                        });
                    }
                });

            }
        });

    }


    private void initAdapter() {
        // The adapter gets the same list reference that onMove rearranges.
        adapter = new PDFAnalysisAdapter(list);
        recyclerView.setAdapter(adapter);
    }
}
