package com.ixlevan.utils.library.bean;

/**
 * Item的点击接口
 */
public interface OnItemClickCallBack {
    /**
     * item点击
     *
     * @param t 被点击的对象
     */
    void ItemClick(Object t);
}
