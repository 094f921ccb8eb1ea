/*
 * Hosts a FufeiCommonMineFragment in a frame container. Callers start it through launchActivity,
 * which puts the showVip, type, title and customButtons extras on the Intent. initLayout reads
 * those extras back to build the fragment and registers with the event bus. A MINE_BACK event
 * closes the activity, and onDestroy unregisters it.
 */
package com.jk.fufeicommon.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.jk.fufeicommon.R
import com.jk.fufeicommon.base.BaseActivity
import com.jk.fufeicommon.bean.FufeicommonMineButtonBean
import com.jk.fufeicommon.event.FufeiCommonEventBusUtils
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.fragment.FufeiCommonMineFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * FufeiCommonMineActivity
 *
 * @description 个人中心
 */

class FufeiCommonMineActivity : BaseActivity() {

    /**
     * The apply block runs setTranslucentStatus as a side effect whenever the base class asks for
     * the layout id.
     */
    override fun setContentViewId()= R.layout.fufeicommon_activity_framelayout.apply {
        setTranslucentStatus(false)
    }

    override fun initLayout() {
        FufeiCommonEventBusUtils.register(this)
        // The list is null when no customButtons extra was supplied, and it goes to the fragment
        // as is.
        val list:ArrayList<FufeicommonMineButtonBean>? =intent.getParcelableArrayListExtra("customButtons")
        val showVip:Boolean =intent.getBooleanExtra("showVip",true)
        val type = intent.getIntExtra("type",1)
        val title:String? =intent.getStringExtra("title")

        val mineFragment: Fragment =FufeiCommonMineFragment.getInstance(true,showVip,list,type,title?:"")
        // replace keeps only one fragment in R.id.container.
        supportFragmentManager.beginTransaction().replace(R.id.container, mineFragment).commit()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * With ThreadMode.MAIN, finish is called on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: FufeiCommonEventMessage<Any?>) {
        when (event.code) {
            FufeiCommonEventbusCode.MINE_BACK -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FufeiCommonEventBusUtils.unregister(this)
    }

    override fun onClick(p0: View?) {

    }

    companion object {
        fun launchActivity(context: Context, showVip: Boolean, list:ArrayList<FufeicommonMineButtonBean>?) {
            // It passes type 1 and an empty title, the same defaults initLayout uses when those
            // extras are missing.
            launchActivity(context, showVip ,list ,1 ,"")
        }

        fun launchActivity(
            context: Context,
            showVip: Boolean,
            list:ArrayList<FufeicommonMineButtonBean>?,
            type: Int,
            title: String
        ) {
            // The extra keys here must match the ones read in initLayout, or the fragment gets the
            // defaults instead.
            val intent = Intent(context, FufeiCommonMineActivity::class.java)
            intent.putExtra("showVip", showVip)
            intent.putExtra("type",type)
            intent.putExtra("title", title)
            intent.putParcelableArrayListExtra("customButtons",list)
            context.startActivity(intent)
        }
    }
}
