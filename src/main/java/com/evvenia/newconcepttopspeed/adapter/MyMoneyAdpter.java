/*
 * Lists money records, turning each score from hundredths into yuan with a "+ " for positive
 * amounts, and shows the record type. The time is shortened to the time of day when it falls on
 * the device's current date, otherwise to the date.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyMoneyAdpter extends RecyclerView.Adapter<MyMoneyAdpter.MyMoneyViewHolder>{
    private Context context;
    private List<MyMoneyBean.DataDTO> records;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<MyMoneyBean.DataDTO> getRecords() {
        return records;
    }

    public void setRecords(List<MyMoneyBean.DataDTO> records) {
        this.records = records;
    }

    public MyMoneyAdpter(Context context, List<MyMoneyBean.DataDTO> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public MyMoneyAdpter.MyMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_mymoney,parent,false);
        return new MyMoneyAdpter.MyMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoneyAdpter.MyMoneyViewHolder holder, int position) {
        MyMoneyBean.DataDTO dto = records.get(position);
        // The sign test parses the score as an integer, and the display parses it as a double and
        // divides by 100. "250" shows "+ 2.5元", "-100" shows "-1.0元" and "0" shows "0.0元" without
        // a plus. A score with a decimal point makes parseInt throw.
        if (Integer.parseInt(dto.getScore())>0){
            holder.num.setText("+ " + Double.parseDouble(dto.getScore())/100 +"元");
        }else {
            holder.num.setText(Double.parseDouble(dto.getScore())/100 +"元");
        }
        holder.text.setText(dto.getType());

        /*getCurrentDates*/
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted as yyyy-MM-dd in the device's default time zone and compared with the
        // first 10 characters of the record time. A same-day record shows characters 10 to 16 (the
        // separator and hh:mm), any other shows the date. Times shorter than 16 characters make
        // substring throw.
        String currentDates = simpleDateFormat.format(System.currentTimeMillis());
        if (dto.getTime().substring(0,10).equals(currentDates)){
            holder.time.setText(dto.getTime().substring(10,16));
        }else{
            holder.time.setText(dto.getTime().substring(0,10));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with null records.
        return records==null?0:records.size();
    }

    /**
     * Holds the amount, time and type text views of item_mymoney.
     */
    class MyMoneyViewHolder extends RecyclerView.ViewHolder{
        TextView num;
        TextView time;
        TextView text;
        public MyMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.money_num);
            time = itemView.findViewById(R.id.end_texttime);
            text = itemView.findViewById(R.id.end_text);
        }
    }
}
