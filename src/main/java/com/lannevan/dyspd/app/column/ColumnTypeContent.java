/*
 * Maps a column number to its one-line introduction by indexing a fixed array.
 */
package com.lannevan.dyspd.app.column;

/**
 * 装修攻略栏目的简介，按栏目号（1-9）。
 */
class ColumnTypeContent {
    private static final String[] CONTENTS = {"", "预算、量房、选公司，开工前要想清楚的事", "户型规划与风格设计，方案定好再动工",
            "瓷砖、地板、卫浴、橱柜，主材怎么挑", "水电、泥木、油漆，各施工阶段的要点", "竣工验收的步骤与常见问题",
            "家具软装的搭配与选购", "住得舒服的居家小学问", "环保材料与除醛通风", "真实业主的完工实景"};

    /** An unknown code gives "". */
    static String getValue(int code) {
        // As in ColumnType, the index equals the code, so getValue(5) gives 竣工验收的步骤与常见问题, and 0 or
        // any code of 10 or more gives "".
        return code > 0 && code < CONTENTS.length ? CONTENTS[code] : "";
    }
}
