package com.zaldenix.headlinelibrary.ui.content;

import com.zaldenix.headlinelibrary.data.model.Headline;

import java.util.List;

/**
 * 视频视图接口
 */
public interface VideoMvpView extends AVMvpView {
    /**
     * 填充数据
     */
    void onRecommendDataLoaded(String recommendId, List<Headline> recommendHeadlines);

    /**
     * 每个类型对应的可以切换的视频流类型
     */
    void onStreamTypesLoaded(int[] types);
}
