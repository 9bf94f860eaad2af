/*
 * Carries the headline being shown to ContentBus subscribers; AudioContentFragment posts one when
 * its view is created.
 */
package com.zaldenix.headlinelibrary.ui.content.event;

import com.zaldenix.headlinelibrary.data.model.Headline;

/**
 * Posted on ContentBus when a headline starts to be shown.
 */
public class PlayHeadlineEvent {
    public final Headline headline;

    public PlayHeadlineEvent(Headline headline) {
        this.headline = headline;
    }
}
