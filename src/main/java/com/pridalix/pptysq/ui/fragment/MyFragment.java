/*
 * Runs the "my" tab: click handlers open feedback, about, the user agreement and privacy policy
 * pages, the market rating page and an ad screen, while onResume refreshes the avatar, name and ID
 * line from stored login info. What the header shows depends on the stored paySwitch flag and,
 * when it is on, on whether the user is logged in.
 */
package com.pridalix.pptysq.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.MarketManager;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.databinding.FragmentMyBinding;
import com.pridalix.pptysq.ui.activity.function.YhxyFanKuiDetailActivity;
import com.pridalix.pptysq.ui.activity.function.YhxyWebShowActivity;
import com.pridalix.pptysq.ui.activity.home.AboutActivity;

/**
 * 功能描述：我的
 */
public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    @Override
    public void init(View view) {
        /**
         * 反馈
         */
        binding.animFeedback.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, YhxyFanKuiDetailActivity.class));
            }
        });
        /**
         * 关于我们
         */
        binding.aboutLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, AboutActivity.class));
            }
        });
        /**
         * 用户协议
         */
        binding.userAgreement.setOnClickListener(v -> {
            // The agreement and privacy links use plain click listeners and pass a page title with
            // a URL from BaseConstants to the same web page activity.
            YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY());
        });
        /**
         * 隐私政策
         */
        binding.privacyPolicy.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC());
        });
        /**
         * 应用评分
         */
        binding.animScore.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Opens the market page for this app's own package name.
                MarketManager.toAutoMarket(mActivity, mActivity.getPackageName());
            }
        });
        /**
         * 看广告
         */
        binding.advLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                AdHelp.openStyleAdActivity(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in init updates the header each time the tab comes back into
        // view, for example after returning from another screen.
        UpdateLogin();
    }

    private void UpdateLogin() {
        // With paySwitch off the login state is not checked: the ID line is always shown with the
        // stored user alias and the name reads as the app name.
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                // Falls back to the bundled head icon when no image is stored, and to the app name
                // when the user name is empty.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                } else {
                    GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                    binding.tvLogin.setText(getString(R.string.app_name));
                } else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
                binding.tvUserId.setVisibility(View.VISIBLE);
            } else {
                // Logged out: default avatar, a login/register prompt and no ID line.
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                binding.tvLogin.setText("登录/注册");
                binding.tvUserId.setVisibility(View.GONE);
            }
        } else {
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.tvLogin.setText(getString(R.string.app_name));
        }
    }
}
