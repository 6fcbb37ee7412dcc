/*
 * Holds the "mine" page, a row of five icons that each hand off to something outside the page.
 * These are the system's details screen for this app, a share chooser, a mail composer, a toast
 * with the version, and a web view of the bundled privacy page. All five icons share one click
 * listener, and onClickCallback tells them apart by view id.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sghf.domatic.R;

import app.databinding.SettingBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Mine page: the app's system settings (where its permissions are granted), share, feedback by
 * mail, about, and the privacy policy.
 */
public class MineFragment extends BaseNoModelFragment<SettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        mDataBinding.ivPolicy.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSetting) {
            // The package URI picks this app's own details page, so the user lands where its
            // permissions can be changed.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mContext.getPackageName(), null)));
        } else if (id == R.id.ivShare) {
            // The shared text is only the app name. The chooser asks for the target each time.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else if (id == R.id.ivFeedback) {
            // ACTION_SENDTO with a bare mailto: URI matches only mail apps. No recipient is filled
            // in, only the subject.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The chooser tells the user when no mail app is installed.
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else if (id == R.id.ivAbout) {
            // The toast shows the app name, a space, and the installed version name.
            ToastUtils.showShort(getString(R.string.app_name) + " " + AppUtils.getAppVersionName());
        } else if (id == R.id.ivPolicy) {
            // The page is read from the APK's assets, so it opens without a network connection.
            BaseWebviewActivity.open(mContext, "file:///android_asset/privacy.html", "隐私政策");
        }
    }
}
