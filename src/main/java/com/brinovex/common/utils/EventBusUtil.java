/*
 * Wraps the default EventBus so that register and unregister check the current registration first,
 * which makes repeated calls harmless.
 */
package com.brinovex.common.utils;

import com.brinovex.common.model.Event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Delivers the event to every registered subscriber method accepting its type.
     */
    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
