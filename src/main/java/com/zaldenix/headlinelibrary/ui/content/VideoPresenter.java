/*
 * Presenter for the video screen that fetches switchable stream types and recommended headlines
 * from mDataManager, and reports a clicked recommendation back. Each call runs on the IO scheduler
 * through RxUtil and keeps its subscription in its own field. It disposes the previous
 * subscription first, so only the latest request of each kind can reach the view. Results are
 * delivered only while a view is attached, and detachView disposes all three subscriptions.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.StreamTypeInfo;
import com.zaldenix.module.toolbox.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoPresenter extends AVPresenter<VideoMvpView> {

    private Disposable mRecommendDisposable;
    private Disposable mTypeDisposable;
    private Disposable mUpdateRecommendDisposable;

    @Override
    public void detachView() {
        // Disposing all three stops pending loads; the isViewAttached checks cover any result
        // already in flight.
        super.detachView();
        RxUtil.dispose(mTypeDisposable
            , mRecommendDisposable
            , mUpdateRecommendDisposable);
    }

    /**
     * 获取可切换的清晰度类型
     */
    public void getStreamType(int catid) {
        // Cancels a still-running type lookup so the answer for an older catid cannot arrive after
        // a newer one.
        RxUtil.dispose(mTypeDisposable);
        mTypeDisposable = mDataManager.getStreamType(catid)
            .compose(RxUtil.applySingleIoScheduler())
            .subscribe(new Consumer<StreamTypeInfo>() {
                @Override
                public void accept(StreamTypeInfo streamTypeInfo) throws Exception {
                    if (isViewAttached()) {
                        getMvpView().onStreamTypesLoaded(streamTypeInfo.getTypes());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable);

                    if (isViewAttached()) {
                        // On failure the attached view still gets a fixed array of three 2s, so
                        // the load is answered on error as well as on success.
                        getMvpView().onStreamTypesLoaded(new int[]{2, 2, 2});
                    }
                }
            });
    }

    public void getRecommend(int uid, @NonNull String userName, @NonNull String appType, int page, int userVip) {
        RxUtil.dispose(mRecommendDisposable);
        Timber.i("getRecommend");

        mRecommendDisposable = mDataManager.getRecommend(uid, userName, appType, page, userVip)
            .compose(RxUtil.applySingleIoScheduler())
            .subscribe(new Consumer<Pair<String, List<Headline>>>() {
                @Override
                public void accept(Pair<String, List<Headline>> recommend) throws Exception {
                    if (isViewAttached()) {
                        // Pair.first is passed on as the recommendation id for this batch and
                        // Pair.second as its headlines.
                        getMvpView().onRecommendDataLoaded(recommend.first, recommend.second);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable);

                    if (isViewAttached()) {
                        // Failure is reported through the same callback as success, as an empty id
                        // and an empty list.
                        getMvpView().onRecommendDataLoaded("", new ArrayList<>());
                    }
                }
            });
    }

    public void updateRecommend(int uid, String recommendId, String sourceId, String videoId, String name) {
        RxUtil.dispose(mUpdateRecommendDisposable);
        // Success and failure are only logged; nothing from this report reaches the view.
        mUpdateRecommendDisposable = mDataManager.updateRecommend(uid, recommendId, sourceId, videoId, name)
            .compose(RxUtil.applyCompletableIoScheduler())
            .subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    Timber.i("update recommend succeed, recommendId: %s, sourceId: %s, clickedId: %s, type: %s",
                        recommendId,
                        sourceId,
                        videoId,
                        name);
                }
            }, throwable -> {
                Timber.e(throwable);
            });
    }
}
