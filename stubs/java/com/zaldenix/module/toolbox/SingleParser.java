// Stand-in for com.zaldenix.module.toolbox.SingleParser (not served by a registry): a response
// holder that turns itself into its value or an error.
package com.zaldenix.module.toolbox;

import io.reactivex.Single;

public interface SingleParser<T> {
    Single<T> parse();
}
