package com.ixlevan.utils.library.bean;

/**
 * Construction site details (getConstructionDetails).
 */
public class ConstructionDetails extends BaseBean {
}
