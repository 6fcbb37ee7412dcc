// Stand-in for the app framework's background-work helper (no registry serves it): runs work on
// an RxJava worker thread and hands its result to the main thread.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        /** Runs on a background thread; passes its result to emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each result, or with null when the work failed or gave null. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        // Not completed when doBackground returns: a caller may emit later from its own thread.
        Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> callback.accept(null));
    }
}
