package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void buttonsOpenSettingsShareMailAboutAndPrivacy() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ivMine).performClick();
        String name = activity.getString(R.string.app_name);

        activity.findViewById(R.id.ivSetting).performClick();
        Intent intent = Screens.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:com.sghf.domatic"), intent.getData());

        activity.findViewById(R.id.ivShare).performClick();
        intent = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(name, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.ivFeedback).performClick();
        Intent mail = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        activity.findViewById(R.id.ivAbout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(name + " 1.0", Screens.toast());

        activity.findViewById(R.id.ivPolicy).performClick();
        intent = Screens.started(BaseWebviewActivity.class);
        assertEquals("file:///android_asset/privacy.html", intent.getStringExtra("url"));
        activity.getAssets().open("privacy.html").close();
    }
}
