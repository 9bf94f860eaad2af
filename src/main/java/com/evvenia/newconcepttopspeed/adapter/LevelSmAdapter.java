/*
 * Binds a list of level items to RecyclerView rows. Each row shows an item's image resource and
 * its starting experience value. The list comes from the constructor or setLevels and is read on
 * each bind. A null list yields no rows.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade.LevelDescriptionActivity;

import java.util.List;

public class LevelSmAdapter extends RecyclerView.Adapter<LevelSmAdapter.MyMoneyViewHolder> {
    private Context context;
    private List<LevelDescriptionActivity.LevelItem> levels;

    public LevelSmAdapter( Context context, List<LevelDescriptionActivity.LevelItem> levels) {
        this.context = context;
        this.levels = levels;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<LevelDescriptionActivity.LevelItem> getLevels() {
        return levels;
    }

    /**
     * RecyclerView is not notified here, so the caller must call a notify method for the new
     * levels to appear.
     */
    public void setLevels(List<LevelDescriptionActivity.LevelItem> levels) {
        this.levels = levels;
    }

    @NonNull
    @Override
    public MyMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_levelsm,parent,false);
        return new MyMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoneyViewHolder holder, int position) {
        LevelDescriptionActivity.LevelItem data = levels.get(position);

        // The item must supply a valid drawable resource id, or setImageResource fails to find it.
        holder.image.setImageResource(data.getImageResourceId());
        // Appending an empty string makes setText receive text. A numeric value then shows as
        // digits instead of being treated as a string resource id, so 300 is shown as "300".
        holder.num.setText(data.getStartExperience()+"");



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and levels.get is never
        // reached.
        if(levels==null){
            return 0;
        }else{
            return levels.size();
        }
    }

    class MyMoneyViewHolder extends RecyclerView.ViewHolder {
        TextView  num;
        ImageView image;
        public MyMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            num=itemView.findViewById(R.id.levelsm_text);
            image=itemView.findViewById(R.id.levelsm_image);


        }
    }
}
