package com.ixlevan.utils.library.bean;

/**
 * Home designers (getMainDesigners).
 */
public class MainDesigner extends BaseBean {
}
