/*
 * Sorts SortModel groups with PinyinComparator and checks that the letters come out alphabetically
 * with "#" after every letter.
 */
package com.lannevan.dyspd.utils.pinyin;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PinyinComparatorTest {

    @Test
    public void lettersSortAlphabeticallyWithHashLast() {
        List<SortModel> groups = new ArrayList<>(Arrays.asList(
                new SortModel("S"), new SortModel("#"), new SortModel("B"), new SortModel("H")));
        // Groups are compared by their sort letter, so the input order S, #, B, H becomes B, H, S,
        // #.
        Collections.sort(groups, new PinyinComparator());
        List<String> letters = new ArrayList<>();
        for (SortModel group : groups) {
            letters.add(group.getSortLetter());
        }
        assertEquals(Arrays.asList("B", "H", "S", "#"), letters);
    }
}
