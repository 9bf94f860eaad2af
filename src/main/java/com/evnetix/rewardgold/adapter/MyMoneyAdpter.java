/*
 * Fills a RecyclerView list of earning records, one row per entry in the list held in dates.
 * onCreateViewHolder inflates a row, and MyMoneyViewHolder looks up its three text views once.
 * onBindViewHolder then writes a label picked from the record's srid code, a signed amount, and a
 * time or date. setDates only swaps the list reference, so the caller must trigger the rebind.
 */
package com.evnetix.rewardgold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetix.rewardgold.R;
import com.evnetix.rewardgold.model.bean.EarningBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyMoneyAdpter extends RecyclerView.Adapter<MyMoneyAdpter.MyMoneyViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<EarningBean.DataDTO> dates;
    public  MyMoneyAdpter(Context context, List<EarningBean.DataDTO> dates){
        this.context = context;
        this.dates = dates;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<EarningBean.DataDTO> getDates() {
        return dates;
    }

    public void setDates(List<EarningBean.DataDTO> dates) {
        this.dates = dates;
    }

    @NonNull
    @Override
    public MyMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_mymoney_aar,parent,false);
        return new MyMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoneyViewHolder holder, int position) {

        EarningBean.DataDTO dataDTO = dates.get(position);
        // Compares the code as a string, so a null srid throws NullPointerException; the score
        // must parse as an int or NumberFormatException is thrown.
        if (dataDTO.getSrid().equals("300")) {
            holder.text.setText("金币兑换");
            // 10000 coins make 1 元, shown to two places at most, so "25000" shows as "+ 2.5 元".
            holder.num.setText("+ " + new DecimalFormat("0.##").format(Integer.parseInt(dataDTO.getScore()) / 10000.0) + " 元");
        } else {
            // Only positive amounts get an explicit "+"; zero and negatives keep their own text,
            // so "-500" shows as "-500 金币".
            if (Integer.parseInt(dataDTO.getScore()) > 0) {
                holder.num.setText("+ " + dataDTO.getScore() + " 金币");
            } else {
                holder.num.setText(dataDTO.getScore() + " 金币");
            }

            if (dataDTO.getSrid().equals("311")) {
                holder.text.setText("听音频30秒");
            } else if (dataDTO.getSrid().equals("312")) {
                holder.text.setText("听力完成");
            } else if (dataDTO.getSrid().equals("313")) {
                holder.text.setText("完成阅读");
            } else if (dataDTO.getSrid().equals("314")) {
                holder.text.setText("合成发布排行榜");
            }
            else if (dataDTO.getSrid().equals("315")) {
                holder.text.setText("小视频");
            }else if (dataDTO.getSrid().equals("309")) {
                // The label depends on the exact score string (30, 60, 180, 360 or 720); any other
                // score, such as "90", falls through to the last label.
                if (dataDTO.getScore().equals("30")) {
                    holder.text.setText("听文章5分钟");
                } else if (dataDTO.getScore().equals("60")) {
                    holder.text.setText("听文章10分钟");
                } else if (dataDTO.getScore().equals("180")) {
                    holder.text.setText("听文章30分钟");
                } else if (dataDTO.getScore().equals("360")) {
                    holder.text.setText("听文章1小时");
                } else if (dataDTO.getScore().equals("720")) {
                    holder.text.setText("听文章2小时");
                } else {
                    holder.text.setText("听文章3小时");
                }

            } else if (dataDTO.getSrid().equals("305")) {
                holder.text.setText("看视频广告");
            } else {
                // Unknown codes get an empty label, which also clears text left from a recycled
                // row.
                holder.text.setText("");
            }
        }
        // Entries from today show only the time, older ones only the date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Compares the first 10 characters with today's date in the device's default time zone.
        // Characters 10 to 15 are the separator plus HH:mm. A time string shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        if (dataDTO.getTime().substring(0, 10).equals(sdf.format(date))) {
            holder.time.setText(dataDTO.getTime().substring(10, 16));
        } else {
            holder.time.setText(dataDTO.getTime().substring(0, 10));
        }
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }



    /**
     * Caches the row's views so each bind writes to them without searching the layout again.
     */
    class MyMoneyViewHolder extends RecyclerView.ViewHolder{
        TextView num;
        TextView time;
        TextView text;
        public MyMoneyViewHolder(@NonNull View view) {
            super(view);
            num=view.findViewById(R.id.money_num);
            time=view.findViewById(R.id.end_texttime);
            text=view.findViewById(R.id.end_text);

        }
    }

}
