/*
 * The presenter lifecycle that BasePresenter implements: attach a view, register each request's
 * Disposable, then detach and drop them. Implementations must keep the attchView spelling.
 */
package com.evnetix.rewardgold.presenter;

import com.evnetix.rewardgold.view.BaseView;

import io.reactivex.disposables.Disposable;

/**
 * Lifecycle contract for presenters: attach a view, track requests as Disposables, then release
 * both.
 */
public interface IBasePresenter<V extends BaseView> {
    void attchView(V view);

    void detachView();

    void addSubscribe(Disposable disposable);

    void unSubscribe();
}
