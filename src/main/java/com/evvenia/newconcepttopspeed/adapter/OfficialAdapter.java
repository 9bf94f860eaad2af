/*
 * Binds official-account articles into BaseQuickAdapter rows with title, source and a
 * center-cropped image loaded by Glide. The publish time is compared with the current date in
 * GMT+08:00, showing only hh:mm for an article from today and the full date otherwise. A tap opens
 * the article URL in any app that handles ACTION_VIEW, or shows a toast if none does.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.xuexiang.xutil.XUtil;

import java.util.List;

public class OfficialAdapter extends BaseQuickAdapter<OfficialAccountBean.DataDTO, BaseViewHolder> {
    private Context context;
    public OfficialAdapter(int layoutResId, @Nullable List<OfficialAccountBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialAccountBean.DataDTO item) {
        //将数据绑定到控件中
        helper.setText(R.id.home_texttitle,item.getTitle());

        /*获取当前的北京时间*/
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // android.icu.util.Calendar needs API level 24. YEAR and MONTH are static constants
        // reached through the instance, and MONTH is zero-based, hence the + 1 on the next line.
        int year = cal.get(cal.YEAR);
        int month = cal.get(cal.MONTH) + 1;
        int day = cal.get(cal.DAY_OF_MONTH);
        // Month and day are zero-padded to two digits so they match createTime characters 5 to 7
        // and 8 to 10; March becomes "03". The comparisons below expect a "yyyy-MM-dd hh:mm"
        // layout, and if year, month and day all match, characters 11 to 16 give hh:mm.
        String monthText = "" + month;
        String dayText = "" + day;
        if (monthText.length() == 1) {
            monthText = "0" + month;
        }
        if (dayText.length() == 1) {
            dayText = "0" + day;
        }
        /*与文章发布时间做比较*/
        if (!(year+"").equals(item.getCreateTime().substring(0,4))){
            //年份不同，显示年月日
            helper.setText(R.id.time_official, item.getCreateTime().substring(0,10));
        }else if (!monthText.equals(item.getCreateTime().substring(5,7))){
            //月份不同，显示年月日
            helper.setText(R.id.time_official, item.getCreateTime().substring(0,10));
        }else if(!dayText.equals(item.getCreateTime().substring(8,10))){
            //日数不同，显示年月日
            helper.setText(R.id.time_official, item.getCreateTime().substring(0,10));
        }else{
            //以上均相同，显示时间
            helper.setText(R.id.time_official, item.getCreateTime().substring(11,16));
        }


        // Shows the article's source text as supplied.
        helper.setText(R.id.read_official,item.getNewsfrom());

        // 获取 ImageView 视图
        ImageView imageView = helper.getView(R.id.official_photo);
        // 设置 scaleType 为 CENTER_CROP
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //使用 Glide 来加载根据 URL返回的图片
        Glide.with(helper.itemView.getContext())
                .load(item.getImageUrl())
                .into(imageView);


        // 在 helper.itemView 上设置点击事件监听器
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            // Reads the URL at tap time from the item captured when the row was bound.
            @Override
            public void onClick(View view) {
                // 检查 URL 字符串是否为空
                if (item.getUrl() == null || item.getUrl().isEmpty()) {
                    // A null or empty URL makes the tap do nothing.
                    return;
                }else{
                    // 创建一个 Intent 对象
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));

                    // 检查是否有应用可以处理这个 Intent
                    if (intent.resolveActivity(XUtil.getPackageManager()) != null) {
                        // NEW_TASK lets startActivity work even when the stored context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // 如果没有找到可以处理这个 Intent 的应用，可以显示一个提示信息
                        Toast.makeText(context, "没有可用的浏览器", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
