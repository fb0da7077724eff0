/*
 * Serves a ViewPager in one of two modes, picked by the constructor. One mode shows fragments with
 * tab titles, handled by FragmentPagerAdapter. The other shows plain views that are added to and
 * removed from the container directly. Each page callback overridden below tests whether views is
 * null to choose the mode, so exactly one of the two lists is expected to be set.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over either fragments with tab titles, or ready-made views (one view per page, as the
 * category banner uses it). In view mode every fragment step of the base class is skipped.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Set only by the fragment constructor, together with titles. titles is read by index, so it
     * needs an entry for each fragment.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * A non-null value marks view mode; it is set only by the view constructor.
     */
    private List<View> views;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public ViewPagerAdapter(List<View> views) {
        super(null);
        this.views = views;
    }

    @Override
    public Fragment getItem(int position) {
        // Reached through super.instantiateItem, which only fragment mode calls.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // Counts whichever list the current mode uses.
        return views != null ? views.size() : fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (views == null) {
            return super.instantiateItem(container, position);
        }
        // Adds the page's view and returns that same view as the page key. isViewFromObject then
        // compares by identity, and destroyItem can cast the key back to a View.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (views == null) {
            super.destroyItem(container, position, object);
        } else {
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only fragment mode tracks a primary item; in view mode there is nothing to mark.
        if (views == null) {
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return views == null ? super.isViewFromObject(view, object) : view == object;
    }
}
