/*
 * Runs the fixed start-up sequence of the app's screens. The layout comes from getLayoutId and the
 * ButterKnife fields are bound, then the screen registers with the default EventBus when needed,
 * then initView, initData and initListener run. Subclasses only supply these four methods, and
 * onDestroy undoes the EventBus registration.
 */
package com.braredor.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.braredor.common.R;
import com.braredor.common.view.MyToolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the PDF screens: layout, ButterKnife fields, then initView, initData, initListener.
 */
public abstract class BaseCommonActivity extends AppCompatActivity {
    protected Context mContext;
    /** Translucent status bar; subclasses clear it in initView. */
    protected boolean isImmersionBarEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Registers only when some public method, inherited ones included, carries @Subscribe,
        // because EventBus rejects a subscriber that has no such method.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        // initView runs before the flag check, so a subclass can clear isImmersionBarEnabled there
        // and keep an opaque status bar.
        initView(savedInstanceState);
        if (isImmersionBarEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /** Shows the title and a back arrow that closes the screen. */
    protected void setToolbarUp(MyToolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The check avoids unregistering a screen that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
