package com.ixlevan.utils.library.bean;

/**
 * Unlock reply of the new-find activity (unlockFoundActivity).
 */
public class FoundPbBean extends BaseBean {
}
