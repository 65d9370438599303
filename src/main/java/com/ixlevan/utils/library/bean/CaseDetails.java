package com.ixlevan.utils.library.bean;

/**
 * Case details (getCaseInfoDetails).
 */
public class CaseDetails extends BaseBean {
}
