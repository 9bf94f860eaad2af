/*
 * Binds each level-detail record into a BaseQuickAdapter row, showing its description, its time
 * and its score with a "+ " prefix.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;

import java.util.List;

public class MyLevelDetailAdapter extends BaseQuickAdapter<MyLevelDetailBean.DataDTO, BaseViewHolder> {

    private Context context;

    public MyLevelDetailAdapter(int layoutResId, @Nullable List<MyLevelDetailBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLevelDetailBean.DataDTO item) {
        helper.setText(R.id.wordEn,item.getDesc());
        helper.setText(R.id.time,item.getTime());
        // The score is shown as is after "+ ", so a score of 10 reads "+ 10".
        helper.setText(R.id.jingyan,"+ " +item.getScore());
    }
}
