// Stand-in for com.zaldenix.module.toolbox.CompletableParser (not served by a registry): a
// response holder that turns itself into success or an error.
package com.zaldenix.module.toolbox;

import io.reactivex.Completable;

public interface CompletableParser {
    Completable parse();
}
