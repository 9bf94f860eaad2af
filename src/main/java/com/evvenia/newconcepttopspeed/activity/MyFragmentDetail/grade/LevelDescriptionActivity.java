/*
 * Shows a fixed list of ten rank levels, each pairing a rank icon with the experience value where
 * that level begins. onCreate builds the list in level order and hands it to LevelSmAdapter for a
 * vertical RecyclerView. It also wires the back control to close the screen. LevelItem is the row
 * model the adapter receives, holding only an image resource id and a starting experience.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.adapter.LevelSmAdapter;
import com.evvenia.newconcepttopspeed.databinding.ActivityLevelDescriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class LevelDescriptionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<LevelItem> levelList;
    LevelSmAdapter adapter;
    private ActivityLevelDescriptionBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityLevelDescriptionBinding.inflate(getLayoutInflater() )).getRoot());

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // 创建数据源
        levelList = new ArrayList<>();
        // List order is display order, with level 1 first. From level 2 on, each start value
        // equals the upper bound of the level before it in MyRankCenterActivity's
        // LEVEL_EXPERIENCE_TOTAL. For example, rank3 starts at 200, the value below which that
        // screen still reports level 2.
        levelList.add(new LevelItem(R.drawable.rank1,    1   ));
        levelList.add(new LevelItem(R.drawable.rank2,    50  ));
        levelList.add(new LevelItem(R.drawable.rank3,    200 ));
        levelList.add(new LevelItem(R.drawable.rank4,    500 ));
        levelList.add(new LevelItem(R.drawable.rank5,    1000 ));
        levelList.add(new LevelItem(R.drawable.rank6,    2000 ));
        levelList.add(new LevelItem(R.drawable.rank7,    4000 ));
        levelList.add(new LevelItem(R.drawable.rank8,    7000 ));
        levelList.add(new LevelItem(R.drawable.rank9,    12000));
        levelList.add(new LevelItem(R.drawable.rank10,   20000));

        // 使用数据源创建Adapter
        adapter = new LevelSmAdapter(this, levelList);
        // 将Adapter连接到RecyclerView
        recyclerView.setAdapter(adapter);

        // The back control only finishes this activity, which returns to whichever screen started
        // it.
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Inner (non-static) class, so every LevelItem keeps a reference to its
     * LevelDescriptionActivity and can only be created through an instance of it.
     */
    public class LevelItem {
        private int imageResourceId;
        private int startExperience;

        public LevelItem(int imageResourceId, int startExperience) {
            this.imageResourceId = imageResourceId;
            this.startExperience = startExperience;
        }

        public int getImageResourceId() {
            return imageResourceId;
        }

        public void setImageResourceId(int imageResourceId) {
            this.imageResourceId = imageResourceId;
        }

        public int getStartExperience() {
            return startExperience;
        }

        public void setStartExperience(int startExperience) {
            this.startExperience = startExperience;
        }

        @Override
        public String toString() {
            return "LevelItem{" +
                    "imageResourceId=" + imageResourceId +
                    ", startExperience=" + startExperience +
                    '}';
        }
    }
}
