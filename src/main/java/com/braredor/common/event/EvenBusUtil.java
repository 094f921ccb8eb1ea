/*
 * Wraps the default EventBus behind one shared instance; each posted EventMessage reaches every
 * registered subscriber, and subscribers tell messages apart by key.
 */
package com.braredor.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed messages on the default EventBus.
 */
public class EvenBusUtil {

    private static final EvenBusUtil INSTANCE = new EvenBusUtil();

    public static EvenBusUtil instance() {
        return INSTANCE;
    }

    /** Posts an {@link EventMessage} carrying {@code key} and {@code value}. */
    public void postEventMesage(String key, Object value) {
        EventBus.getDefault().post(new EventMessage(key, value));
    }

    public static class EventMessage {
        public final String key;
        /**
         * Any payload; a subscriber must cast it to the type its key carries.
         */
        public final Object value;

        public EventMessage(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
