package com.ixlevan.utils.library.bean;

/**
 * Cases of a style (getCasesByStyle).
 */
public class MainCaseImg extends BaseBean {
}
