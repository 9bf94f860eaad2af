/*
 * Shows the user's collected lessons in a RecyclerView, each row with a picture, an English title
 * cut to 25 characters and a Chinese title cut to 15. Which constructor is used fixes isUk: in
 * that mode rows get an accent label and a tap opens UkOriDetailActivity, otherwise the label is
 * hidden and PointOriDetailActivity opens. A tap passes the lesson to the next screen only through
 * static fields on Constant. A confirmed long-press delete records the lesson id in del and
 * pageVoaid, then calls CallBack.clickDel so the owner can read them through the getters.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.PointOriDetailActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.model.bean.CollectBean;

import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.CustomViewHolder> {
    private Context context;
    private List<CollectBean.DataDTO> list;
    /**
     * Set to true by the delete dialog and never reset here, so the owner must clear it with
     * setDel before the next delete is told apart.
     */
    private boolean del = false;
    private int pageVoaid = 0;
    /**
     * Fixed by which constructor ran and never changed afterwards.
     */
    private boolean isUk;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;



    /**
     * Context-first argument order selects the isUk mode, with the accent label and the UK detail
     * screen.
     */
    public MyCollectAdapter(Context context, List<CollectBean.DataDTO> list) {
        this.context = context;
        this.list = list;
        this.isUk = true;
    }
    /**
     * List-first argument order selects the other mode, where the label is hidden and a tap opens
     * the youth detail screen.
     */
    public MyCollectAdapter(List<CollectBean.DataDTO> list, Context context) {
        this.context = context;
        this.list = list;
        this.isUk = false;
    }



    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public int getPageVoaid() {
        return pageVoaid;
    }

    public void setPageVoaid(int pageVoaid) {
        this.pageVoaid = pageVoaid;
    }

    @NonNull
    @Override
    public MyCollectAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycollect,parent,false);
        return new MyCollectAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollectAdapter.CustomViewHolder holder, int position) {
        CollectBean.DataDTO data = list.get(position);
        Glide.with(context).load(data.getPic()).into(holder.imageView);

        // A title of 25 or more characters shows its first 25 plus "...", so a 30-character title
        // and an exactly 25-character one both get the ellipsis.
        if (data.getContent().length() >= 25){
            holder.itemTitle.setText(data.getContent().substring(0,25) + "...");
        }else {
            holder.itemTitle.setText(data.getContent());
        }

        if (data.getContentcn().length() >= 15){
            holder.itemCnTitle.setText(data.getContentcn().substring(0,15) + "...");
        }else {
            holder.itemCnTitle.setText(data.getContentcn());
        }
        // Binding also overwrites the shared Constant.voaId as a side effect, so after a scroll it
        // holds the last bound row, not the tapped one. A voaid above 5000 labels the row 英音,
        // otherwise 美音; 5001 gives 英音 and 5000 gives 美音. A non-numeric voaid makes parseInt throw.
        Constant.voaId = Integer.parseInt(data.getVoaid());
        if (isUk){
            if (Constant.voaId > 5000){
                holder.type.setText("英音");
            }else {
                holder.type.setText("美音");
            }
        }else {
            holder.type.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so every value the detail activity needs must be
                // written to Constant before startActivity.
                Constant.isMyCollect = true;
                Constant.voaid_quan = Integer.parseInt(data.getVoaid());
                Constant.voaId = Integer.parseInt(data.getVoaid());
                if (isUk){
                    // The same 5000 split as the label decides home_type: 5001 gives "uk" and 5000
                    // gives "us".
                    if (Constant.voaId > 5000){
                        Constant.home_type = "uk";}else{
                        Constant.home_type = "us";
                    }
                    // the illustration file name holds the book number and the lesson id
                    String fileName = data.getPic().replace("http://static2.app-vendor.example/newconcept/illustration/","");
                    // After the prefix and ".jpg" are removed, the first character is parsed as
                    // the book and everything from index 2 on as the lesson, with index 1 skipped.
                    // For example "3_12" gives book 3 and lesson 12. A picture URL without that
                    // exact prefix keeps it, and parseInt throws.
                    fileName = fileName.replace(".jpg","");
                    Constant.book = Integer.parseInt(fileName.substring(0,1));
                    Constant.lessonId = Integer.parseInt(fileName.substring(2));
                    Constant.AllTitleEn = data.getContent();
                    Intent intent = new Intent(context,UkOriDetailActivity.class);
                    context.startActivity(intent);
                }else {
                    Constant.home_type = "youth";
                    Constant.AllTitleEn = data.getContent();
                    Intent intent = new Intent(context,PointOriDetailActivity.class);
                    context.startActivity(intent);

                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only the positive button changes state; the negative button just closes the
                // dialog.
                new AlertDialog.Builder(context).setTitle("确认删除收藏文章")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                del = true;
                                // pageVoaid must be set before clickDel runs, because the callback
                                // reads the chosen id through getPageVoaid.
                                pageVoaid = Integer.parseInt(data.getVoaid());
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
                // Returning true consumes the long press, so the row's click listener does not
                // also open the detail screen.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four views of item_mycollect once per holder, so binding does no view lookups.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView itemTitle,itemCnTitle,type;
        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            imageView = itemView.findViewById(R.id.image_view);
            itemTitle = itemView.findViewById(R.id.item_view);
            itemCnTitle = itemView.findViewById(R.id.item_view_title);
        }
    }

    public interface CallBack {
        void clickDel();
    }
}
