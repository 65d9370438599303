/*
 * Maps a column number to the header image resource shown on that column's page.
 */
package com.lannevan.dyspd.app.column;

import com.lannevan.dyspd.R;

/**
 * 装修攻略栏目页头部的图，按栏目号（1-9）。
 */
class ColumnTypeMip {
    private static final int[] IMAGES = {R.mipmap.column_header1, R.mipmap.column_header2, R.mipmap.column_header3,
            R.mipmap.column_header4, R.mipmap.column_header5, R.mipmap.column_header6, R.mipmap.column_header7,
            R.mipmap.column_header8, R.mipmap.column_header9};

    /** An unknown code gives the first column's image. */
    static int getValue(int code) {
        // There is no placeholder slot here, so the index is code - 1: code 9 gives
        // column_header9, and 0 or 10 fall back to IMAGES[0].
        return code > 0 && code <= IMAGES.length ? IMAGES[code - 1] : IMAGES[0];
    }
}
