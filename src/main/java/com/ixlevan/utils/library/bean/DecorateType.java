package com.ixlevan.utils.library.bean;

/**
 * Decoration types (listDecorateTypes).
 */
public class DecorateType extends BaseBean {
}
