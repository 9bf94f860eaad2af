/*
 * Base presenter that holds its view between attachView and detachView and gives subclasses the
 * shared DataManager singleton; getMvpView returns null once detached, so check isViewAttached
 * first.
 */
package com.zaldenix.headlinelibrary.ui.content;

import com.zaldenix.headlinelibrary.data.DataManager;

/**
 * Holds the view while it is attached and the library's DataManager.
 */
public class AVPresenter<V extends AVMvpView> {
    protected final DataManager mDataManager = DataManager.getInstance();
    private V mMvpView;

    public void attachView(V view) {
        mMvpView = view;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }
}
