/*
 * Fixes the setup order of its screens and lets them turn a translucent status bar on or off.
 */
package com.jk.fufeicommon.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout from [setContentViewId], then runs [initLayout], [initData] and [initListener].
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    abstract fun setContentViewId(): Int
    abstract fun initLayout()
    abstract fun initData()
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initLayout, so views can be found there; initData and
        // initListener then run on a ready view tree.
        setContentView(setContentViewId())
        initLayout()
        initData()
        initListener()
    }

    /** Turns the translucent status bar on or off. */
    fun setTranslucentStatus(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
