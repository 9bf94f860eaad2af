/*
 * Base for this module's presenters. It creates the model once at construction, holds the attached
 * view, and gathers every request's Disposable in one CompositeDisposable so that detaching
 * cancels them all together.
 */
package com.evnetix.rewardgold.presenter;

import com.evnetix.rewardgold.model.BaseModel;
import com.evnetix.rewardgold.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the model of one screen and the requests it has running.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> implements IBasePresenter<V> {
    protected V view;
    protected M model;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
        // Called from the superclass constructor before subclass fields are initialised, so
        // initModel must not read the subclass's own instance fields.
        model = initModel();
    }

    protected abstract M initModel();

    @Override
    public void attchView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Disposing every tracked request stops callbacks that would otherwise reach the now-null
        // view.
        unSubscribe();
    }

    @Override
    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void unSubscribe() {
        // clear, not dispose, keeps the composite usable, so requests added after a later
        // attchView are still tracked.
        disposables.clear();
    }
}
