/*
 * Declares the MVP contract for evaluation: the presenter forwards merge and publish requests to
 * the model, each model call returns a Disposable for the running request, and the model's
 * callbacks carry a MergeBean or PublishBean that the view receives through its same-named
 * methods.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.MergeBean;
import com.evvenia.newconcepttopspeed.model.bean.PublishBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * 评测: merge the read sentences, and publish a sentence (shuoshuotype 2) or the merge (4).
 */
public interface EvaContract {
    interface EvaView extends LoadingView {
        void getMerge(MergeBean mergeBean);

        void getPublish(PublishBean publishBean);
    }

    interface EvaModel extends BaseModel {
        /**
         * Sends the audios and type as strings; the merged result comes back through
         * CallBackMerge.
         */
        Disposable getMerge(String audios, String type, CallBackMerge callBackMerge);

        /**
         * paraId, idIndex, score and audio describe what is published, with userId, voaid and
         * topic naming who and which lesson.
         */
        Disposable getPublish(String userId, String voaid, String topic, int shuoshuotype, String paraId, String idIndex,
                              int score, String audio, CallBackPublish callBackPublish);
    }

    interface EvaPresenter extends IBasePresenter<EvaView> {
        void getMerge(String audios, String type);

        void getPublish(String userId, String voaid, String topic, int shuoshuotype, String paraId, String idIndex,
                        int score, String audio);
    }

    interface CallBackMerge {
        void successMerge(MergeBean mergeBean);

        void errorMerge(Exception e);
    }

    interface CallBackPublish {
        void successPublish(PublishBean publishBean);

        void errorPublish(Exception e);
    }
}
