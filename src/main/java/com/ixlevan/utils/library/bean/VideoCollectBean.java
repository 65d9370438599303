/*
 * Declares an empty class with no fields or methods.
 */
package com.ixlevan.utils.library.bean;

public class VideoCollectBean {
}
