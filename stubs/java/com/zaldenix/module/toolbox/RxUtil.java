// Stand-in for com.zaldenix.module.toolbox.RxUtil (not served by a registry): disposal and the
// io-to-main-thread schedulers the library's presenters compose.
package com.zaldenix.module.toolbox;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {
    /** Disposes each one that is set and not yet disposed. */
    public static void dispose(Disposable... disposables) {
        for (Disposable d : disposables) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
    }

    public static <T> SingleTransformer<T, T> applySingleIoScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applyCompletableIoScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
