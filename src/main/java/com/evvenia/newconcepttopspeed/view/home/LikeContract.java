/*
 * Declares the MVP contract for favouriting and PDF export: the presenter mirrors the model's two
 * calls, the model returns a Disposable per request and answers through CallBackLike or
 * CallBackExport, and the view receives the PDF bean through getexport and the favourite outcome
 * through getLike.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.LikeBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * Favourite a lesson ("insert") or take it off ("del"), and fetch the PDF of its text.
 */
public interface LikeContract {
    interface likeView extends LoadingView {
        void getexport(exportpdfBean exportpdfBean);

        /**
         * Gives the view the favourite result together with the type, voaId and timing it belongs
         * to.
         */
        void getLike(int result, String type, String voaId, String timing);
    }

    interface likeModel extends BaseModel {
        /**
         * type carries the action; the other arguments identify the group, app, user, lesson,
         * sentence and response format.
         */
        Disposable getLike(String groupName, int sentenceFlg, int appId, String userId, String type, String voaId,
                           int sentenceId, String topic, String format, CallBackLike callBackLike);

        Disposable getexport(int voaid, String type, int isenglish, CallBackExport callBackExport);
    }

    interface likePresenter extends IBasePresenter<likeView> {
        void getLike(String groupName, int sentenceFlg, int appId, String userId, String type, String voaId,
                     int sentenceId, String topic, String format);

        void getexport(int voaid, String type, int isenglish);
    }

    interface CallBackLike {
        void successLike(LikeBean likeBean);

        void errorLike(Exception e);
    }

    interface CallBackExport {
        void successExport(exportpdfBean exportpdfBean);

        void errorExport(Exception e);
    }
}
