/*
 * Builds the main screen: a toolbar plus a three-page ViewPager whose tabs are drawn by a
 * PagerSlidingTabStrip. initView looks up the views, and initData then fills the pager with the
 * list, publish and profile fragments and binds the tab strip to it. initData uses viewPager and
 * tabStrip, so initView has to run before it.
 */
package com.teltavel.yiqihuodong.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.astuetz.PagerSlidingTabStrip;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.fragment.ActivityListFragment;
import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.home.adapter.MainPagerAdapter;
import com.teltavel.yiqihuodong.me.profile.ProfileFragment;
import com.teltavel.yiqihuodong.publish.fragment.PublishFragment;
import com.umeng.update.c;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    protected boolean backEnable() {
        return false;
    }

    @Override
    protected void initData() {
        c.a(this);

        // The order of adds fixes the page order: position 0 is the activity list, 1 is publish
        // and 2 is profile. Titles from R.array.main_tab_text are matched by the same index, so
        // the array needs at least three entries.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ActivityListFragment());
        fragments.add(new PublishFragment());
        fragments.add(new ProfileFragment());

        String[] titles = getResources().getStringArray(R.array.main_tab_text);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The strip takes its tabs from the pager's adapter, so the adapter is set on the line
        // above first.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
    }
}
