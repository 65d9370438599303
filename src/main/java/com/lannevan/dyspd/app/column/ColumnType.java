/*
 * Maps a column number to its display name by a fixed array lookup.
 */
package com.lannevan.dyspd.app.column;

/**
 * 装修攻略栏目的名称，按栏目号（1-9，与 ColumnActivity 的入口一致）。
 */
class ColumnType {
    static final String[] NAMES = {"", "前期准备", "设计方案", "选购主材", "装修施工", "竣工验收", "家具配饰", "家居学问",
            "环保家装", "实景推荐"};

    /** An unknown code gives "". */
    static String getValue(int code) {
        // Slot 0 is a placeholder, so the index is the code itself: getValue(3) gives 选购主材.
        return code > 0 && code < NAMES.length ? NAMES[code] : "";
    }
}
