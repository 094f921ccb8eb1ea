/*
 * Wraps the default EventBus instance. register asks isRegistered first, so a second call for the
 * same subscriber does nothing instead of making EventBus throw.
 */
package com.jk.fufeicommon.event

import org.greenrobot.eventbus.EventBus

/**
 * The personal centre's calls on the default EventBus.
 */
object FufeiCommonEventBusUtils {

    /** Registers [subscriber] unless it is registered already. */
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
