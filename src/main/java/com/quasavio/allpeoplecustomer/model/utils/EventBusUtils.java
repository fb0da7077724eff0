/*
 * Posts a Message holding an int type and a payload on the default EventBus, and every Message
 * subscriber receives each post.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts typed messages on the default EventBus; subscribers switch on Message.getType().
 */
public class EventBusUtils<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private final int type;
        /**
         * T is erased at runtime, so the bus never checks it; a subscriber must cast getData to
         * the type its poster used.
         */
        private final T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
