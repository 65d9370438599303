package com.ixlevan.utils.library.bean;

/**
 * 软装 cases (listSoftLoadingCases, listUserSoftCases).
 */
public class SoftLoadingList extends BaseBean {
}
