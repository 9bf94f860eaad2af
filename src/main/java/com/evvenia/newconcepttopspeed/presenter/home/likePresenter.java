/*
 * Handles two lesson requests through LikeModel: changing a favourite, and fetching a lesson's PDF
 * export. Both hand their answer to the view and turn every error into a toast.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.LikeBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;
import com.evvenia.newconcepttopspeed.model.home.LikeModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.LikeContract;

import java.net.UnknownHostException;

/**
 * Favourite "insert"/"del" of a lesson, and its PDF.
 */
public class likePresenter extends BasePresenter<LikeContract.likeView, LikeContract.likeModel> implements LikeContract.likePresenter {

    @Override
    protected LikeContract.likeModel initModel() {
        return new LikeModel();
    }

    @Override
    public void getLike(String groupName, int sentenceFlg, int appId, String userId, String type, String voaId,
                        int sentenceId, String topic, String format) {
        addSubscribe(model.getLike(groupName, sentenceFlg, appId, userId, type, voaId, sentenceId, topic, format,
                new LikeContract.CallBackLike() {
                    @Override
                    public void successLike(LikeBean likeBean) {
                        // The view gets four fields taken out of the bean, not the bean itself, so
                        // a new field in LikeBean also needs a change to the view's getLike.
                        view.getLike(likeBean.getResult(), likeBean.getType(), likeBean.getVoaId(), likeBean.getTiming());
                    }

                    @Override
                    public void errorLike(Exception e) {
                        // An unknown host and any other error get different toasts, so unlike the
                        // word-book presenter no error here is silent.
                        view.toast(e instanceof UnknownHostException ? "请求超时" : "网络异常，请稍后重试");
                    }
                }));
    }

    @Override
    public void getexport(int voaid, String type, int isenglish) {
        // voaid, type and isenglish go to the model unchanged, and the export bean goes to the
        // view without a result check.
        addSubscribe(model.getexport(voaid, type, isenglish, new LikeContract.CallBackExport() {
            @Override
            public void successExport(exportpdfBean exportpdfBean) {
                view.getexport(exportpdfBean);
            }

            @Override
            public void errorExport(Exception e) {
                view.toast(e instanceof UnknownHostException ? "请求超时" : "网络异常，请稍后重试");
            }
        }));
    }
}
