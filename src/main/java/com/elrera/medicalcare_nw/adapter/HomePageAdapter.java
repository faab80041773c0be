/*
 * Supplies ViewPager pages from two caller-given lists read by the same index. getItem and
 * getCount use fragments and getPageTitle uses titles, so titles needs at least as many entries as
 * fragments.
 */
package com.elrera.medicalcare_nw.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：fragments 与 titles 按下标一一对应。
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the shown fragment reaches the resumed state; the others stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
