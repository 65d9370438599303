package com.ixlevan.utils.library.bean;

/**
 * Video types (getVideoTypes, recordVideoPlay).
 */
public class VideoTypeList extends BaseBean {
}
