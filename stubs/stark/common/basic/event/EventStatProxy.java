// Stand-in for the app framework's ad/statistics hook (no registry serves it): records nothing and
// shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Where an ad or statistics service would hook into a screen's container; does nothing here. */
    public void statEvent1(Activity activity, View container) {
    }
}
