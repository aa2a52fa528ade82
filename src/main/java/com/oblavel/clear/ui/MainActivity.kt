/*
 * Hosts three main fragments in a ViewPager2 with swiping disabled, so pages change only when the
 * bottom navigation bar sets the current item. initData builds the fragment list and adapter once,
 * guarded by whether the list is initialized. It then wires the bar and the pager both ways: a bar
 * tap sets the pager's current item, and the page-change callback moves the checked menu item to
 * match. The storage-permission helper opens WechatClearActivity when the permission is granted
 * and shows a toast otherwise.
 */
package com.oblavel.clear.ui

import android.Manifest
import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaeger.library.StatusBarUtil
import com.permissionx.guolindev.PermissionX
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.common.util.GlobalUtil
import com.oblavel.clear.databinding.ActivityMainBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.home.FileClearType
import com.oblavel.clear.ui.home.HomeFragment
import com.oblavel.clear.ui.home.MainFragmentAdapter
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.setting.SettingFragment
import com.oblavel.clear.ui.util.UtilFragment

class MainActivity : BaseBindingActivity<ActivityMainBinding, ViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener{
    override fun initData() {
        StatusBarUtil.setTransparentForImageView(this, null)
        GlobalUtil.isPrivacyPolicy(this)

        // If initData runs again, this guard skips building a second set of fragments and
        // registering another page callback.
        if (!this::lists.isInitialized){
            lists = ArrayList()
            lists.add(HomeFragment())
            lists.add(UtilFragment())
            lists.add(SettingFragment())
            fragmentAdapter = MainFragmentAdapter(this, lists)
            binding.apply {
                bnv.setOnNavigationItemSelectedListener(this@MainActivity)
                // With user input off, the pager moves only when currentItem is set, as
                // onNavigationItemSelected does.
                viewPager.isUserInputEnabled = false
                viewPager.adapter = fragmentAdapter
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when {
                            // Before the first selection, menuItem is unset, so item 0 is
                            // unchecked instead; for example, landing on page 2 first unchecks
                            // Home and then checks item 2.
                            !this@MainActivity::menuItem.isInitialized -> {
                                bnv.menu.getItem(0).isChecked = false
                            }
                            else -> {
                                menuItem.isChecked = false
                            }
                        }
                        // Menu order must match page order: position 1 checks the second menu
                        // item.
                        menuItem = bnv.menu.getItem(position)
                        menuItem.isChecked = true
                    }
                })
            }
        }
    }

    private lateinit var lists : MutableList<Fragment>
    //fragment容器adapter
    private lateinit var fragmentAdapter: MainFragmentAdapter
    //底部item按钮
    private lateinit var menuItem: MenuItem

    private fun sdPermission(type: FileClearType)  {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { _, _ ->

            }
            .onForwardToSettings { _, _ -> }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Only Wechat has an action here; other types do nothing even when the
                    // permission is granted.
                    when (type) {
                        FileClearType.Wechat -> startActivity(Intent(this, WechatClearActivity::class.java))
                        else -> {}
                    }
                } else {
                    "没有权限".showToast()
                }

            }
    }

    /**
     * Returning true lets the bar show the item as selected; unknown ids return false and leave
     * the page unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                binding.viewPager.currentItem = 0
                return true
            }
            R.id.utils -> {
                binding.viewPager.currentItem = 1
                return true
            }
            R.id.setting -> {
                binding.viewPager.currentItem = 2
                return true
            }
        }
        return false
    }
}
