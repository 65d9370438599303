package com.lannevan.dyspd.utils.pinyin;

/**
 * 城市列表里按首字母分的一组：首字母（A-Z，其他为 "#"）。
 */
public class SortModel {
    private String sortLetter;

    public SortModel(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public String getSortLetter() {
        return sortLetter;
    }
}
