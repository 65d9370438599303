// Stand-in for SmartRefreshLayout 1.x's constant.SpinnerStyle: how a header or footer moves.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate is used here: the header or footer moves with the content.
 */
public enum SpinnerStyle {
    Translate
}
