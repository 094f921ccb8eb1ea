/*
 * Shows a bottom-anchored, full-width dialog with a share row and a cancel row. The caller must
 * call setFilePath before the share row is tapped. That tap turns the stored path into a content
 * URI, offers it as application/pdf through the system chooser, and only then dismisses the
 * dialog.
 */
package com.jk.fufeicommon.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.jk.fufeicommon.R
import java.io.File

/** Bottom dialog that shares one PDF file through the system chooser, via the app's FileProvider. */
class FufeiCommonShareDialog(context: Context) : Dialog(context) {
    private var path: String? = null

    init {
        setContentView(R.layout.fufeicommon_dialog_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.tv_share_file)!!.setOnClickListener {
            share()
            dismiss()
        }
        findViewById<View>(R.id.tv_share_cancel)!!.setOnClickListener { dismiss() }
    }

    fun setFilePath(filePath: String) {
        path = filePath
    }

    private fun share() {
        // path!! throws NullPointerException if setFilePath was never called. The authority is the
        // package name plus .fileprovider, and getUriForFile throws IllegalArgumentException
        // unless a FileProvider with that authority covers the file's directory.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path!!))
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.str_share_document)))
    }
}
