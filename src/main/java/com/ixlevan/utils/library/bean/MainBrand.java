package com.ixlevan.utils.library.bean;

/**
 * Brand images (getBrandImages).
 */
public class MainBrand extends BaseBean {
}
