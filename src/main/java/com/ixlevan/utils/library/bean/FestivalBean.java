package com.ixlevan.utils.library.bean;

/**
 * Festival theme (getFestival).
 */
public class FestivalBean extends BaseBean {
}
