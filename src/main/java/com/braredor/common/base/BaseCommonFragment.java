/*
 * Splits the start-up across two callbacks. onCreateView inflates and binds the layout, and
 * onViewCreated runs the init methods once the view exists. The unbinder is held from binding
 * until onDestroyView.
 */
package com.braredor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates {@link #getLayoutResource()} into {@link #rootView}, binds
 * the views, then runs initView, initData and initListener in that order.
 */
public abstract class BaseCommonFragment extends Fragment {

    protected ViewGroup rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutResource();

    protected abstract void initView(ViewGroup rootView, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters and the fragment
        // manager adds the view; the layout's root must be a ViewGroup or the cast fails.
        rootView = (ViewGroup) inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(rootView, savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is torn down; onCreateView binds afresh if
        // the view is recreated.
        unbinder.unbind();
    }
}
