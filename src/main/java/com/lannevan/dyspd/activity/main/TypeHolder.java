package com.lannevan.dyspd.activity.main;

/**
 * One row of a ranking list; its type is the row's view type.
 */
public class TypeHolder {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
