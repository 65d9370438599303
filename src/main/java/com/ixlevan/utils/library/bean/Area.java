package com.ixlevan.utils.library.bean;

/**
 * Areas of a city (getAreas).
 */
public class Area extends BaseBean {
}
