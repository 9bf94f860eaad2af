package com.zaldenix.headlinelibrary.ui.content;

/**
 * The view of an audio or video presenter.
 */
public interface AVMvpView {
}
