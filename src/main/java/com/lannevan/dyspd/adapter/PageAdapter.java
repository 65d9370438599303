package com.lannevan.dyspd.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager's fixed pages with their tab titles (null: none). Pages that load only once shown learn it
 * through setUserVisibleHint.
 */
public class PageAdapter extends FragmentPagerAdapter {
    private final Fragment[] pages;
    private final String[] titles;

    @SuppressWarnings("deprecation")
    public PageAdapter(FragmentManager fm, Fragment[] pages, String[] titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles[position];
    }
}
