package com.ixlevan.utils.library.bean;

/**
 * Chief designers (getChiefDesigner).
 */
public class ChiefDesigner extends BaseBean {
}
