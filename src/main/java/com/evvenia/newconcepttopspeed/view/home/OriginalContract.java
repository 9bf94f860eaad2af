/*
 * Defines two requests, point and UK, each keyed by an int voaid: presenter and model methods come
 * in pairs, each model call returns a Disposable and reports through its own callback interface,
 * and the view has one receiving method per bean type.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface OriginalContract {
    interface OriginalView extends LoadingView {
        void getPointOriginal(PointOriginalBean pointOriginalBean);

        void getUkOriginal(UkOriginalBean ukOriginalBean);
    }

    interface OriginalModel extends BaseModel {
        Disposable getPointOriginal(int voaid, PointOriginalCallBack pointOriginalCallBack);

        Disposable getUkOriginal(int voaid, UkOriginalCallBack ukOriginalCallBack);
    }

    interface OriginalPresenter extends IBasePresenter<OriginalView> {
        void getPointOriginal(int voaid);

        void getUkOriginal(int voaid);
    }

    interface PointOriginalCallBack {
        void pointOriginalSuccess(PointOriginalBean pointOriginalBean);

        /**
         * Each request's error arrives on its own callback, so failures are told apart by
         * interface.
         */
        void pointOriginalError(Exception e);
    }

    interface UkOriginalCallBack {
        void UkOriginalSuccess(UkOriginalBean ukOriginalBean);

        void UkOriginalError(Exception e);
    }
}
