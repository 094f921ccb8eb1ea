package com.jk.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Camera preview area of the QR code screen (activity_qr_code).
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
