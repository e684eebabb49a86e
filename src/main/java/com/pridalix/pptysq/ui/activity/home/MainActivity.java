/*
 * Hosts the main screen: three fragments in a ViewPager2 with a bottom tab bar, each kept in step
 * with the other. init builds the tab bar and turns a tab choice into a page change. initView
 * fills the pager and turns a page change back into a tab selection, reading navigationController,
 * which init assigns. initData starts a login request whose result is saved to shared preferences.
 */
package com.pridalix.pptysq.ui.activity.home;

import android.graphics.Color;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.FragmentAdapter;
import com.pridalix.pptysq.bean.SpecialTab;
import com.pridalix.pptysq.databinding.ActivityMainBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;
import com.pridalix.pptysq.ui.fragment.HomeFragment;
import com.pridalix.pptysq.ui.fragment.MusicLibraryFragment;
import com.pridalix.pptysq.ui.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {
    /**
     * List order must match the tab order built in init: index 0 home, 1 music library, 2 my page.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private NavigationController navigationController;
    private boolean isFirst = true;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setBackToExit(2);
        // Three tabs are added in the same order as the fragments, so a tab index doubles as a
        // pager position.
        navigationController = binding.pnv.custom()
                .addItem(newItem(R.mipmap.untab1, R.mipmap.tab1, "首页"))
                .addItem(newItem(R.mipmap.untab2, R.mipmap.tab2, "曲库"))
                .addItem(newItem(R.mipmap.untab3, R.mipmap.tab3, "我的"))
                .build();
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Passing false switches pages without a scroll animation.
                binding.mainVp.setCurrentItem(index, false);
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new MusicLibraryFragment());
        fragments.add(new MyFragment());
        FragmentAdapter adapter = new FragmentAdapter(this, fragments);
        binding.mainVp.setAdapter(adapter);
        binding.mainVp.setUserInputEnabled(false);//禁止滑页
        // With a limit equal to the page count (3), every page stays loaded on either side of the
        // current one, so switching tabs does not rebuild fragments.
        binding.mainVp.setOffscreenPageLimit(fragments.size());//前后预加载的页面数
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swiping is disabled, so pages change only by code; this keeps the highlighted
                // tab matched to the shown page in that case as well.
                navigationController.setSelect(position);
            }
        });
    }

    @Override
    protected void initData() {
        login();
    }

    /**
     * On success the returned LoginBean is saved for later reads such as the feedback form's
     * userId; on failure only the throwable's message is shown as a toast, and completion is
     * ignored.
     */
    private void login() {
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
            }

            @Override
            public void onFailure(int errCode, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {

            }
        });
    }

    /**
     * 创建Item
     *
     * @param iconId      itemIcon
     * @param selecteIcon item点击时icon
     * @param tab         itemName
     * @return 创建的tab
     */
    private SpecialTab newItem(int iconId, int selecteIcon, String tab) {
        // Each tab gets grey #999999 text by default and #FFBF66 text when checked.
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(iconId, selecteIcon, tab);
        mainTab.setTextDefaultColor(Color.parseColor("#999999"));
        mainTab.setTextCheckedColor(Color.parseColor("#FFBF66"));
        return mainTab;
    }
}
