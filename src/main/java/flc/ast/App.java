package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Application of the app. utilcodex (toasts, preferences, images, app info) needs the application
 * before its first use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
