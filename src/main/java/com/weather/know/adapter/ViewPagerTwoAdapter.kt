/*
 * Serves a prebuilt list of fragments to a ViewPager, and only the visible fragment reaches the
 * resumed state.
 */
package com.weather.know.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerTwoAdapter(fm: FragmentManager,  list:List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {
    var fragments  :List<Fragment> =list;


    override fun getCount(): Int {
        return  fragments.size
    }

    /**
     * Returns the stored instance and never creates a new one.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
