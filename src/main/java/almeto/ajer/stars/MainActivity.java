/*
 * Builds the main screen with four bottom tabs over four fragment pages, plus an ad banner.
 * initData applies a fade transition, then runs initTabs, initViewPager and initBanner in that
 * order. Tabs and fragments pair by index: tab1 selects HomeFrament at position 0, and tab4
 * selects SettingFragment at position 3. The page-change listener fills visitedPages as each
 * position is first selected.
 */
package almeto.ajer.stars;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import almeto.ajer.stars.ads.AdActivity;
import almeto.ajer.stars.ads.AdConfig;
import almeto.ajer.stars.ads.AdDisplayManager;
import almeto.ajer.stars.base.BaseFragment;
import almeto.ajer.stars.fragment.HomeFrament;
import almeto.ajer.stars.fragment.SettingFragment;
import almeto.ajer.stars.fragment.Tab2Frament;
import almeto.ajer.stars.fragment.Tab3Frament;

public class MainActivity extends AdActivity {
    // 界面

    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    // 碎片
    private ArrayList<BaseFragment> fragments;

    // 已经选中过的页面
    private Map<String, Boolean> visitedPages = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        // Fade animation for the transition into this activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabs();
        // Runs after initTabs, because setupWithViewPager links the tabs already added rather than
        // creating them.
        initViewPager();

        initBanner();

    }

    
    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only by tapping a tab.
        viewPager.setSwipeable(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Records a position, as a string key, only on its first selection; selecting page
                // 2 stores "2" -> true, and reselecting it changes nothing.
                if (!visitedPages.containsKey(String.valueOf(position))) {
                    visitedPages.put(String.valueOf(position), true);
                }
            }
        });
        // false keeps the four icon tabs from initTabs instead of building tabs from adapter page
        // titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化首页Tab
     */
    private void initTabs() {
        // One builder is reused for all four tabs, so the typeface, scale, 13sp text size and
        // color settings made here apply to every tab; only the drawables change between builds.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        // Each tab gets the normal and selected drawables that are set just before its build()
        // call.
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the four added tabs are shown.
        tabSegment.notifyDataChanged();
    }


    private void initBanner() {
        // With ads disabled, neither the interstitial nor the banner is set up.
        if (AdConfig.adDisabled) return;
        AdDisplayManager adManager = AdDisplayManager.getInstance();
        // The shared manager gets this activity before the interstitial load starts.
        adManager.setActivity(this);
        adManager.loadInterstitial(false);
        // showBanner comes from the AdActivity superclass and fills the bannerView container.
        showBanner(bannerView);
    }


    /**
     * Serves the prebuilt fragment list; getCount is the list size, which initViewPager fills with
     * four.
     */
    private class FragmentsAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentsAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance created in initViewPager for each position rather than
            // making a new one.
            return fragments.get(position);
        }
    }
}
