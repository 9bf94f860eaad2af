/*
 * Lists downloaded lessons held as VoaIdTitleType rows, showing an English title, a Chinese title
 * and a label for the type "uk", "us" or anything else. A tap copies the item's id, type, lesson
 * and titles into static Constant fields and opens PointOriDetailActivity for "youth" or
 * UkOriDetailActivity otherwise; those screens read the fields. A confirmed long-press records the
 * item in del and VoaidKey and then notifies the owner through CallBack.clickDel.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.PointOriDetailActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.sql.VoaIdTitleType;

import java.util.List;

public class MyDownAdpter extends  RecyclerView.Adapter<MyDownAdpter.MyWordViewHoler>{

    /**
     * Only stored and returned through its accessors; nothing in this adapter reads it.
     */
    private String wordKeyAudio;
    private boolean del = false;
    /**
     * del and VoaidKey are set by the delete dialog before callBack.clickDel(), and the
     * callback reads them through the getters.
     */
    int VoaidKey;
    public interface CallBack{
        void clickDel();
    }
    private CallBack callBack;
    public boolean isDel() {
        return del;
    }
    public void setDel(boolean del) {
        this.del = del;
    }
    public int getVoaidKey() {
        return VoaidKey;
    }
    public void setVoaidKey(int voaidKey) {
        VoaidKey = voaidKey;
    }
    public String getWordKeyAudio() {
        return wordKeyAudio;
    }
    public void setWordKeyAudio(String wordKeyAudio) {
        this.wordKeyAudio = wordKeyAudio;
    }
    private List<VoaIdTitleType> datas;
    private Context context;

    public List<VoaIdTitleType> getDatas() {
        return datas;
    }

    /**
     * Replacing the list does not notify RecyclerView, so rows refresh only after the owner calls
     * a notify method.
     */
    public void setDatas(List<VoaIdTitleType> datas) {
        this.datas = datas;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MyDownAdpter(List<VoaIdTitleType> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public MyDownAdpter.MyWordViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Goes through getContext, so a context swapped in with setContext is used for rows
        // inflated later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mydown,parent,false);
        return new MyWordViewHoler(view);
    }


    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(@NonNull MyDownAdpter.MyWordViewHoler holder, int position) {
        VoaIdTitleType item = datas.get(position);

        // Non-youth rows get a "Lesson N" prefix and a 15-character cut. For lesson 3 with a
        // 20-character title this shows "Lesson 3  " plus 15 characters and "...". Youth rows have
        // no prefix and are cut at 24.
        if (!item.getType().equals("youth")){
            if (item.getTitleEn().length()>=15){
                holder.titEn.setText("Lesson " + item.getLesson() + "  " + item.getTitleEn().substring(0,15)+"...");
            }else {
                holder.titEn.setText("Lesson " + item.getLesson() + "  " + item.getTitleEn());
            }
        }else {
            if (item.getTitleEn().length()>=24){
                holder.titEn.setText(item.getTitleEn().substring(0,24)+"...");
            }else {
                holder.titEn.setText(item.getTitleEn());
            }
        }

        // Any type other than "uk" or "us", including "youth", is labelled 青少版.
        String type = "";
        if (item.getType().equals("uk")){
            type = "英音";
        } else if (item.getType().equals("us")){
            type = "美音";
        }else{
            type = "青少版";
        }
        holder.titCn.setText(item.getTitleCn());
        holder.type.setText(type);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(context).setTitle("删除下载")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                del = true;
                                // Uses the item captured when this row was bound, so the dialog
                                // deletes that item even if the list changed without a rebind.
                                VoaidKey = item.getVoaid();
                                if (callBack!=null){
                                    callBack.clickDel();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create()
                        .show();
                // Consuming the long press keeps the tap handler from firing as well.
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw type string goes to home_type, so the detail screens see "uk", "us" or
                // "youth" as stored.
                Constant.home_type = item.getType();
                Constant.isMyDown = true;
                if (item.getType().equals("youth")){
                    Constant.voaid_quan = item.getVoaid();
                    Constant.voaId = item.getVoaid();
                    Constant.AllTitleCn = item.getTitleCn();
                    Constant.AllTitleEn = item.getTitleEn();
                    Intent intent = new Intent(context, PointOriDetailActivity.class);
                    context.startActivity(intent);
                }else {
                    Constant.voaid_quan = item.getVoaid();
                    Constant.voaId = item.getVoaid();
                    Constant.lessonId = item.getLesson();
                    // Only the non-youth path records lessonId and the row position, taken at bind
                    // time and counted within this downloads list.
                    Constant.homeidPosition = position;
                    Constant.AllTitleCn = item.getTitleCn();
                    Constant.AllTitleEn = item.getTitleEn();
                    Intent intent = new Intent(context, UkOriDetailActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the three text views of item_mydown once per holder.
     */
    class MyWordViewHoler extends RecyclerView.ViewHolder{
        TextView titCn,titEn,type;
        public MyWordViewHoler(@NonNull View itemView) {
            super(itemView);
            titCn = itemView.findViewById(R.id.tit_cn);
            titEn = itemView.findViewById(R.id.tit_en);
            type = itemView.findViewById(R.id.type_down);
        }
    }
}
