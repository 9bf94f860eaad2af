/*
 * A separate EventBus instance, so its subscribers and events do not mix with
 * EventBus.getDefault().
 */
package com.zaldenix.headlinelibrary.ui.content.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus of the content screens, apart from the app's default bus.
 */
public class ContentBus {
    public static final EventBus BUS = EventBus.builder().build();
}
