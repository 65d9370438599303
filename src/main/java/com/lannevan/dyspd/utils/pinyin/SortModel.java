/*
 * Holds one letter group of the city list: the letter is fixed at construction, and callers fill
 * the mutable list returned by getCities().
 */
package com.lannevan.dyspd.utils.pinyin;

import com.ixlevan.utils.library.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表里按首字母分的一组：首字母（A-Z，其他为 "#"）和这一组的城市。
 */
public class SortModel {
    private String sortLetter;
    private List<City.CityList> cities = new ArrayList<>();

    public SortModel(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public List<City.CityList> getCities() {
        return cities;
    }
}
