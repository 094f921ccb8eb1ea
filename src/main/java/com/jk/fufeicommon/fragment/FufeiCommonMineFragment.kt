/*
 * Builds the personal-centre screen entirely from its arguments Bundle. getInstance packs the
 * flags, custom rows, type and title, and onCreateView reads them back under the same keys. The
 * title falls back to a default string, and the back button and VIP label are only made visible
 * when their flags are set. Each FufeicommonMineButtonBean becomes one inflated TextView row. Taps
 * on back are not handled here but are posted as a MINE_BACK message on EventBus.
 */
package com.jk.fufeicommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braredor.billing.BillingService
import com.jk.fufeicommon.R
import com.jk.fufeicommon.bean.FufeicommonMineButtonBean
import com.jk.fufeicommon.event.FufeiCommonEventBusUtils
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode

/**
 * 个人中心: title, a back button when hosted by an activity, the VIP card and one row per custom button.
 */
class FufeiCommonMineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fufeicommon_fragment_mine, container, false)
        // Throws IllegalStateException when the fragment was created without arguments, so
        // instances are expected to come from getInstance.
        val args = requireArguments()
        val title = args.getString(KEY_TITLE)
        view.findViewById<TextView>(R.id.mine_title)!!.text =
            if (title.isNullOrEmpty()) getString(R.string.fufeicommon_mine_title) else title
        val back = view.findViewById<View>(R.id.mine_back)!!
        if (args.getBoolean(KEY_IS_ACTIVITY)) {
            back.visibility = View.VISIBLE
            // The click only posts a MINE_BACK message; closing anything is left to whichever
            // EventBus subscriber handles that code.
            back.setOnClickListener {
                FufeiCommonEventBusUtils.post(FufeiCommonEventMessage<Any?>(FufeiCommonEventbusCode.MINE_BACK))
            }
        }
        val vip = view.findViewById<TextView>(R.id.mine_vip)!!
        if (args.getBoolean(KEY_SHOW_VIP)) {
            vip.visibility = View.VISIBLE
            // VIP state is read once, when the view is created, so the label does not follow later
            // billing changes until the view is recreated.
            vip.setText(if (BillingService.isVip()) R.string.fufeicommon_vip else R.string.fufeicommon_not_vip)
        }
        val rows = view.findViewById<LinearLayout>(R.id.mine_buttons)!!
        // A null list adds no rows. Each bean becomes one TextView that takes the container's
        // layout params and is added in list order.
        args.getParcelableArrayList<FufeicommonMineButtonBean>(KEY_BUTTONS)?.forEach {
            val row = inflater.inflate(R.layout.fufeicommon_item_mine_button, rows, false) as TextView
            row.text = it.name
            rows.addView(row)
        }
        return view
    }

    companion object {
        private const val KEY_IS_ACTIVITY = "isActivity"
        private const val KEY_SHOW_VIP = "showVip"
        private const val KEY_BUTTONS = "customButtons"
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"

        fun getInstance(
            isActivity: Boolean,
            showVip: Boolean,
            list: ArrayList<FufeicommonMineButtonBean>?,
            type: Int,
            title: String
        ): Fragment {
            val args = Bundle()
            args.putBoolean(KEY_IS_ACTIVITY, isActivity)
            args.putBoolean(KEY_SHOW_VIP, showVip)
            // A null list is allowed here and reads back as null, which onCreateView treats as no
            // rows.
            args.putParcelableArrayList(KEY_BUTTONS, list)
            args.putInt(KEY_TYPE, type)
            args.putString(KEY_TITLE, title)
            val fragment = FufeiCommonMineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
