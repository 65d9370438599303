/*
 * Orders SortModel items by their sort letter, placing "#" after every other letter. Equal letters
 * compare as 0; other pairs use String.compareTo, so "A" < "B" < "#".
 */
package com.lannevan.dyspd.utils.pinyin;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetter().equals(o2.getSortLetter())) {
            return 0;
        } else if (o2.getSortLetter().equals("#")) {
            return -1;
        } else if (o1.getSortLetter().equals("#")) {
            return 1;
        } else {
            return o1.getSortLetter().compareTo(o2.getSortLetter());
        }
    }
}
