package com.ixlevan.utils.library.bean;

/**
 * One sort key: filed is the field number, sort the order.
 */
public class Sort {
    private int filed;
    private int sort;

    public Sort(int filed, int sort) {
        this.filed = filed;
        this.sort = sort;
    }

    public int getFiled() {
        return filed;
    }

    public int getSort() {
        return sort;
    }
}
