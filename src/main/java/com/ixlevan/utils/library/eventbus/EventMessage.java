package com.ixlevan.utils.library.eventbus;

/**
 * An EventBus message: type says what happened (e.g. 140 city changed), data carries its value.
 */
public class EventMessage {
    private int type;
    private Object data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
