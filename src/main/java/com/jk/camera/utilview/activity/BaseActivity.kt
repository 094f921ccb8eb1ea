/*
 * Lets camera screens draw under a translucent status bar while a title view is pushed down by the
 * bar's height.
 */
package com.jk.camera.utilview.activity

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the camera tool screens: translucent status bar and a title view kept below it.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Turns the translucent status bar on or off. */
    fun setTranslucentStatus(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * While the status bar is translucent the content starts under it, so [tcView] gets the status
     * bar's height as its top padding.
     */
    fun setTcView(tcView: View) {
        // Does nothing unless the flag is set, so call setTranslucentStatus(true) first.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == 0) return
        // The height comes from the system's own dimension resource, looked up by name.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The top padding is replaced, not added to, so repeated calls do not stack; the other
        // sides are kept.
        tcView.setPadding(tcView.paddingLeft, resources.getDimensionPixelSize(id), tcView.paddingRight, tcView.paddingBottom)
    }
}
