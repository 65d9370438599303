package com.ixlevan.utils.library.bean;

/**
 * Designer details (getDesignerDetails).
 */
public class DesignerDetails extends BaseBean {
}
