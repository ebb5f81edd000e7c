/*
 * Feeds a ViewPager2 with fragments that are added at runtime and labels its tabs. addFragment
 * appends to two parallel lists in the same order, and tabMediatorTitle links a TabLayout so the
 * tab at position n shows the nth title.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    /**
     * The fragment and its title are added together so that one index picks the matching pair from
     * both lists.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)

        notifyDataSetChanged()
    }

    fun tabMediatorTitle(tabLayout: TabLayout, viewPager: ViewPager2) {
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = mFragmentTitleList[position]
        }.attach()
    }

    fun getListFragment(): List<Fragment> {
        return mFragmentList
    }

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
