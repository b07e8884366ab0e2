/*
 * Wraps the default EventBus in a lazily created singleton and adds null and registration checks
 * around register, unregister, post and sticky-event calls.
 */
package com.galdatec.qianghuo.appcommon.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static EventBusUtils getInstance() {
        return EventBusUtils.SingletonHolder.INSTANCE;
    }

    public <T> void register(T subscriber) {
        // Checking isRegistered first makes a repeated register a no-op, where EventBus itself
        // would throw for an already registered subscriber.
        if(subscriber!=null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public <T> void unregister(T subscriber) {
        if(subscriber!=null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public <T> void post(T event) {
        if(event == null) {
            return;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     * @param event
     * @param <T>
     */
    public <T> void postSticky(T event) {
        if(event == null) {
            return;
        }

        EventBus.getDefault().postSticky(event);
    }

    /**
     * 移除粘性事件
     * @param eventType
     * @param <T>
     */
    public <T> void removeStickyEvent(Class<T> eventType) {
        if(eventType == null) {
            return;
        }
        // The class overload removes and returns the stored sticky event; the returned instance is
        // then also passed to the object overload.
        Object stickyEvent = EventBus.getDefault().removeStickyEvent(eventType);
        if(stickyEvent!=null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 移除所有粘性事件
     */
    public void removeAllStickyEvent() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The holder class is initialized only when getInstance first reads it, and JVM class
     * initialization creates exactly one instance.
     */
    private static class SingletonHolder {
        private static final EventBusUtils INSTANCE = new EventBusUtils();
    }
}
