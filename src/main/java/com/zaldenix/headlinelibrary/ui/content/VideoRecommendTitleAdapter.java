/*
 * Title list adapter that also keeps the recommendation id of the batch it shows, so callers can
 * read back which batch the current rows came from.
 */
package com.zaldenix.headlinelibrary.ui.content;

import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.ui.title.TitleAdapter;

import java.util.List;

public class VideoRecommendTitleAdapter extends TitleAdapter {
    private String recommendId;

    public VideoRecommendTitleAdapter(ActionDelegate delegate) {
        super(delegate);
    }

    /**
     * Stores the id before handing the rows to the parent, so getRecommendId matches the list just
     * set.
     */
    public void setData(String recommendId, List<Headline> data) {
        this.recommendId = recommendId;
        super.setData(data);
    }

    public String getRecommendId() {
        return recommendId;
    }
}
