package com.ixlevan.utils.library.bean;

/**
 * Construction site details (getConstructionDetailsBean).
 */
public class ContrucDetailsBean extends BaseBean {
}
