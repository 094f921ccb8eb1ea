/*
 * Shows a compass screen. onCreate sets up the layout and back button and gets the SensorManager.
 * onResume then registers an orientation-sensor listener, and onPause removes it, so readings
 * arrive only while the screen is in the foreground. Each reading updates the azimuth label with a
 * direction name and turns the background dial to the new heading.
 */
package com.jk.camera.utilview.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.example.camera.databinding.ActivityCompassBinding
import kotlin.math.roundToInt

/**
 * 指南针
 *
 * @description 指南针
 */

class CompassActivity : BaseActivity() {
    private val viewBinding by lazy {
        ActivityCompassBinding.inflate(layoutInflater)
    }
    private var mOrientation = 0
    private var sensorManager: SensorManager? = null
    private val listener = SensorListener()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatus(true)
        setContentView(viewBinding.root)
        viewBinding.tcView.also {
            setTcView(it)
        }
        viewBinding.backBtn.setOnClickListener {
            finish()
        }
        val display = windowManager.defaultDisplay
        mOrientation = display.rotation
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    /**
     * sensorManager is only set in onCreate, so the !! here depends on onCreate having run before
     * onResume.
     */
    override fun onResume() {
        // 注册传感器监听事件
        val sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorManager!!.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        super.onResume()
    }

    override fun onPause() {
        sensorManager!!.unregisterListener(listener)
        super.onPause()
    }

    inner class SensorListener : SensorEventListener {
        private var predegree = 0f
        /**
         * values[0] of an orientation event is the azimuth in degrees.
         */
        override fun onSensorChanged(event: SensorEvent) {
            val values = event.values[0]
            // Integer division drops the fraction, so this always gives whole degrees: 123.46
            // becomes 1235 and then 123.
            val degree = (values * 10).roundToInt() / 10
            val posttiondescription = adjustArrow(degree)
            viewBinding.azimuth.text = "$posttiondescription：$degree°"
            // 可以动画的方式每变化一个需要时间
            val currentdegree = -values
            val ra =
                RotateAnimation(predegree, currentdegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ra.duration = 200
            viewBinding.bg.startAnimation(ra)
            // Saving the end angle makes the next animation start where this one stopped, so the
            // dial does not jump back to zero.
            predegree = currentdegree
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * 显示纬度
     */
    private fun getLat(lat: Double): String {
        return if (lat < 0) {
            "南纬：" + lat.toString()
        } else {
            "北纬：$lat"
        }
    }

    /**
     * 显示经度
     */
    private fun getLon(lon: Double): String {
        return if (lon < 0) {
            "西经：" + lon.toString()
        } else {
            "东经：$lon"
        }
    }

    /**
     * 将 角度转换为为位置信息
     */
    private fun adjustArrow(azimuth: Int): String {
        // Each 45-degree sector is centred on a compass point. Anything outside 23 to 337 falls
        // through to 北, so 10 and 350 both map to 北, and 100 maps to 东.
        return if (23 <= azimuth && azimuth < 68) {
            "东北"
        } else if (68 <= azimuth && azimuth < 113) {
            "东"
        } else if (113 <= azimuth && azimuth < 158) {
            "东南"
        } else if (158 <= azimuth && azimuth < 203) {
            "南"
        } else if (203 <= azimuth && azimuth < 248) {
            "西南"
        } else if (248 <= azimuth && azimuth < 293) {
            "西"
        } else if (293 <= azimuth && azimuth < 338) {
            "西北"
        } else "北"
    }
}
