/*
 * Adapts the quick-adapter base so subclasses fill rows in convertData; every row uses the one
 * layout resource, and the data list goes straight to the base.
 */
package com.braredor.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose rows are filled by convertData.
 */
public abstract class CommonBaseRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonBaseRVAdapter(int layoutRes, List<T> data) {
        super(layoutRes, data);
    }

    /**
     * The base calls this for each bound row, so subclasses implement convertData instead of
     * convert.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        convertData(helper, item);
    }

    protected abstract void convertData(BaseViewHolder helper, T item);
}
