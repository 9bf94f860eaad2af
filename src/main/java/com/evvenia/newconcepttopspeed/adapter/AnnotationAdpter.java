/*
 * Binds a list of annotation entries to RecyclerView rows, one row per entry. Each row shows an
 * entry's number and its note text. The list passed in the constructor or through setList is read
 * directly on every bind and count.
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
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;

import java.util.List;

public class AnnotationAdpter extends RecyclerView.Adapter<AnnotationAdpter.AnnotationViewHolder> {

    private Context context;
    private List<KnowLedgeBean.VoaAnnotationDTO> list;

    public AnnotationAdpter(Context context, List<KnowLedgeBean.VoaAnnotationDTO> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<KnowLedgeBean.VoaAnnotationDTO> getList() {
        return list;
    }

    /**
     * This swaps the backing list without notifying RecyclerView, so the caller must call a notify
     * method afterwards for the rows to change.
     */
    public void setList(List<KnowLedgeBean.VoaAnnotationDTO> list) {
        this.list = list;
    }



    @NonNull
    @Override
    public AnnotationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_annotation,parent,false);
        return new AnnotationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnotationViewHolder holder, int position) {
        // Position indexes straight into the current list, so the list must not shrink between
        // getItemCount and binding.
        KnowLedgeBean.VoaAnnotationDTO data = list.get(position);
        holder.num.setText(data.getAnnoN());
        holder.text.setText(data.getNote());

    }

    /**
     * A null list is not guarded here; the adapter needs a non-null list from construction on.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    class AnnotationViewHolder extends RecyclerView.ViewHolder{
        TextView num,text;
        public AnnotationViewHolder(@NonNull View itemView) {
            super(itemView);
            num=itemView.findViewById(R.id.annotation_num);
            text=itemView.findViewById(R.id.annotation_text);
        }
    }
}
