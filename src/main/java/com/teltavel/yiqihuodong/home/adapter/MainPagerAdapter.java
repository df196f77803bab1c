/*
 * Serves a fixed list of fragments and tab titles to a ViewPager by position. The page count comes
 * from the fragment list, and the title array is read at the same index, so it must hold at least
 * as many entries as there are fragments.
 */
package com.teltavel.yiqihuodong.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    FragmentManager fragmentManager;
    List<Fragment> fragments;
    String[] titles;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final Fragment getItem(int position) {
        // The list is stored as passed in, so changes the caller makes to it later show up here.
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
