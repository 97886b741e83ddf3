/*
 * Fragment pager whose pages and tab titles come from two parallel public lists that callers fill.
 * Position i indexes both lists. The page count follows fragments, so titles needs at least as
 * many entries to avoid an out-of-range error in getPageTitle or getTabData.
 */
package com.zomato.library.mediakit.photos.photo;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.TabData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PhotoPagerAdapter extends FragmentPagerAdapter implements TabData.TabDataProvider {

    public final ArrayList<Fragment> fragments = new ArrayList<>(5);
    public final ArrayList<String> titles = new ArrayList<>(5);


    public PhotoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NotNull
    @Override
    public final TabData getTabData(int position) {
        // Builds tab data from the index and the title at that position; the other three fields
        // are null.
        return new TabData(position, titles.get(position), null, null,null);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
