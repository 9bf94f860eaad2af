/*
 * Forwards two evaluation requests to EvaModel and hands the resulting beans to the view: merging
 * audios, and publishing a scored result. Neither success path checks a result code, so whatever
 * bean arrives is shown, and every error of any kind becomes a fixed toast.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.MergeBean;
import com.evvenia.newconcepttopspeed.model.bean.PublishBean;
import com.evvenia.newconcepttopspeed.model.home.EvaModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.EvaContract;

public class EvaPresenter extends BasePresenter<EvaContract.EvaView, EvaContract.EvaModel> implements EvaContract.EvaPresenter {

    @Override
    protected EvaContract.EvaModel initModel() {
        return new EvaModel();
    }

    @Override
    public void getMerge(String audios, String type) {
        // audios and type go to the model unchanged, and the merged result reaches the view's
        // getMerge as a MergeBean.
        addSubscribe(model.getMerge(audios, type, new EvaContract.CallBackMerge() {
            @Override
            public void successMerge(MergeBean mergeBean) {
                view.getMerge(mergeBean);
            }

            @Override
            public void errorMerge(Exception e) {
                view.toast("合成失败，请稍后重试");
            }
        }));
    }

    @Override
    public void getPublish(String userId, String voaid, String topic, int shuoshuotype, String paraId, String idIndex,
                           int score, String audio) {
        // All eight values are passed through in order. score is an int taken as the caller gives
        // it and is not checked here.
        addSubscribe(model.getPublish(userId, voaid, topic, shuoshuotype, paraId, idIndex, score, audio,
                new EvaContract.CallBackPublish() {
                    @Override
                    public void successPublish(PublishBean publishBean) {
                        view.getPublish(publishBean);
                    }

                    @Override
                    public void errorPublish(Exception e) {
                        view.toast("发布失败，请稍后重试");
                    }
                }));
    }
}
