/*
 * Checks CompassActivity's heading readout with a Robolectric orientation sensor: the sensor is
 * added to the shadow sensor manager after create but before start and resume, readings are pushed
 * to the registered listeners, and the heading text and the unregistration on pause are asserted.
 */
package com.jk.camera.utilview.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.example.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    @Test
    public void readingsSetHeadingAndPauseStopsListening() {
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class).create();
        ShadowSensorManager sensors = shadowOf((SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(sensor);
        c.start().resume();
        TextView azimuth = c.get().findViewById(R.id.azimuth);

        // values[0] of an orientation reading is the azimuth in degrees; 123.46 shows as 123 under
        // the south-east label, and 350 as 350 under north.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {123.46f, 0, 0}).build());
        assertEquals("东南：123°", azimuth.getText().toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {350f, 0, 0}).build());
        assertEquals("北：350°", azimuth.getText().toString());

        c.pause();
        assertTrue(sensors.getListeners().isEmpty());
    }
}
