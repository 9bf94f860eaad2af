/*
 * Shows the user's current rank from the shared experience value Constant.experience. The screen
 * shows the level's icon, its name, the current and next level labels, and the experience still
 * needed. It also shows a progress bar tinted in the level's colour. onCreate computes the level
 * once with getLevelByExperience and passes it to setLevelUI and setProgressBarColorByLevel, which
 * both read Constant.experience again. The three level tables are parallel, indexed by level minus
 * one, and the buttons open the level description list, open the level detail history or close the
 * screen.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityRankCenterBinding;

import java.util.Arrays;
import java.util.List;

public class MyRankCenterActivity extends AppCompatActivity {

    private ActivityRankCenterBinding binding;
    private ProgressBar progressBar;
    /**
     * LEVEL_NAMES holds the plain names and LEVEL_NAMES_C the same names prefixed with the level
     * number. Index i belongs to level i + 1 in both, and each has ten entries, matching the ten
     * cases in setLevelUI.
     */
    public static final List<String> LEVEL_NAMES = Arrays.asList("书童", "童生", "秀才", "举人", "解元", "贡士", "进士", "探花", "榜眼", "状元");
    public static final List<String> LEVEL_NAMES_C = Arrays.asList("LV.1书童", "LV.2童生", "LV.3秀才", "LV.4举人", "LV.5解元", "LV.6贡士", "LV.7进士", "LV.8探花","LV.9榜眼", "LV.10状元");
    /**
     * Entry i is the exclusive upper experience bound of level i + 1: level 1 is below 50, level 2
     * is 50 to 199, and so on up to level 9, below 20000. The last entry is Integer.MAX_VALUE, so
     * level 10 covers every value from 20000 up.
     */
    private static final int[] LEVEL_EXPERIENCE_TOTAL = {50, 200, 500, 1000, 2000, 4000, 7000, 12000, 20000, Integer.MAX_VALUE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityRankCenterBinding.inflate(getLayoutInflater() )).getRoot());

        // progressBar must be assigned before setProgressBarColorByLevel runs, because that method
        // reads its drawable.
        progressBar = binding.levelProgressBar;

        // The level is computed once here. If Constant.experience changes while the screen is
        // open, the UI is not recomputed.
        int level = getLevelByExperience(Constant.experience); // 根据经验值获取等级
        setLevelUI(level); // 设置 UI 界面
        setProgressBarColorByLevel(level);

        binding.levelShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyRankCenterActivity.this, LevelDescriptionActivity.class));
            }
        });
        binding.levelDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyRankCenterActivity.this, MyLevelDetailActivity.class));
            }
        });

        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Returns the first level whose upper bound exceeds experience. For example, 600 fails 50, 200
     * and 500, then passes 1000 at index 3, giving level 4. Any negative value returns level 1.
     */
    private int getLevelByExperience(int experience) {
        for (int i = 0; i < LEVEL_EXPERIENCE_TOTAL.length; i++) {
            if (experience < LEVEL_EXPERIENCE_TOTAL[i]) {
                return i + 1;
            }
        }
        // Reached only when experience equals Integer.MAX_VALUE, which no bound exceeds; it
        // returns 10, the top level.
        return LEVEL_NAMES.size();
    }

    /**
     * Each case sets the icon, name and current label from index level - 1 and the next label from
     * index level. A level outside 1 to 10 matches no case and leaves those views unchanged.
     */
    private void setLevelUI(int level) {
        switch (level) {
            case 1:
                binding.levelIcon.setImageResource(R.drawable.rank1_big);
                binding.levelName.setText(LEVEL_NAMES.get(0));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(0));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(1));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_1_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_1_color));
                break;
            case 2:
                binding.levelIcon.setImageResource(R.drawable.rank2_big);
                binding.levelName.setText(LEVEL_NAMES.get(1));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(1));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(2));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_2_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_2_color));
                break;
            case 3:
                binding.levelIcon.setImageResource(R.drawable.rank3_big);
                binding.levelName.setText(LEVEL_NAMES.get(2));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(2));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(3));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_3_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_3_color));
                break;
            case 4:
                binding.levelIcon.setImageResource(R.drawable.rank4_big);
                binding.levelName.setText(LEVEL_NAMES.get(3));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(3));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(4));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_4_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_4_color));
                break;
            case 5:
                binding.levelIcon.setImageResource(R.drawable.rank5_big);
                binding.levelName.setText(LEVEL_NAMES.get(4));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(4));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(5));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_5_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_5_color));
                break;
            case 6:
                binding.levelIcon.setImageResource(R.drawable.rank6_big);
                binding.levelName.setText(LEVEL_NAMES.get(5));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(5));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(6));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_6_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_6_color));
                break;
            case 7:
                binding.levelIcon.setImageResource(R.drawable.rank7_big);
                binding.levelName.setText(LEVEL_NAMES.get(6));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(6));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(7));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_7_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_7_color));
                break;
            case 8:
                binding.levelIcon.setImageResource(R.drawable.rank8_big);
                binding.levelName.setText(LEVEL_NAMES.get(7));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(7));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(8));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_8_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_8_color));
                break;
            case 9:
                binding.levelIcon.setImageResource(R.drawable.rank9_big);
                binding.levelName.setText(LEVEL_NAMES.get(8));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(8));
                binding.nextLevel.setText(LEVEL_NAMES_C.get(9));
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_9_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_9_color));
                break;
            case 10:
                binding.levelIcon.setImageResource(R.drawable.rank10_big);
                binding.levelName.setText(LEVEL_NAMES.get(9));
                binding.currentLevel.setText(LEVEL_NAMES_C.get(9));
                // Level 10 gets an empty next label because LEVEL_NAMES_C has no index 10.
                binding.nextLevel.setText("");
                binding.currentLevel.setTextColor(ContextCompat.getColor(this, R.color.level_10_color));
                binding.nextLevel.setTextColor(ContextCompat.getColor(this, R.color.level_10_color));
                break;
        }

        int userExperience = Constant.experience; // 获取用户经验值
        int expToNextLevel;
        // Below 20000 the level is at most 9, so LEVEL_EXPERIENCE_TOTAL[level-1] is a real bound
        // and never Integer.MAX_VALUE. For example, 600 at level 4 gives 1000 - 600 = 400 still
        // needed.
        if (Constant.experience < 20000) {
            expToNextLevel = LEVEL_EXPERIENCE_TOTAL[level-1] - userExperience;
            binding.expNeed.setText("升级还需要 " + expToNextLevel + " 经验值");
        }else{
            binding.expNeed.setText("当前已是满级!");
        }
    }

    private void setProgressBarColorByLevel(int level) {
        Resources resources = getResources();
        // The casts assume the bar's progress drawable is a layer list whose progress layer is a
        // clip wrapping a gradient shape. Any other drawable type throws ClassCastException here.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        ClipDrawable progressDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
        GradientDrawable gradientDrawable = (GradientDrawable) progressDrawable.getDrawable();

        int colorRes;
        // Uses the same colour per level as setLevelUI, with level 1's colour as the fallback for
        // any other value.
        switch (level) {
            case 1:
                colorRes = R.color.level_1_color;
                break;
            case 2:
                colorRes = R.color.level_2_color;
                break;
            case 3:
                colorRes = R.color.level_3_color;
                break;
            case 4:
                colorRes = R.color.level_4_color;
                break;
            case 5:
                colorRes = R.color.level_5_color;
                break;
            case 6:
                colorRes = R.color.level_6_color;
                break;
            case 7:
                colorRes = R.color.level_7_color;
                break;
            case 8:
                colorRes = R.color.level_8_color;
                break;
            case 9:
                colorRes = R.color.level_9_color;
                break;
            case 10:
                colorRes = R.color.level_10_color;
                break;
            default:
                colorRes = R.color.level_1_color;
                break;
        }

        // Colouring the inner GradientDrawable tints only the progress layer, not the bar's other
        // layers.
        gradientDrawable.setColor(resources.getColor(colorRes));
        int userExperience = Constant.experience; // 获取用户经验值
        if (Constant.experience < 20000) {
            int maxExperienceForLevel = LEVEL_EXPERIENCE_TOTAL[level-1] ; // 当前等级最大经验值

            // The bar runs from zero, not from the start of the level, so it shows total
            // experience against the level's upper bound. For example, 600 at level 4 fills 600 of
            // 1000, which is 60%, even though level 4 began at 500.
            progressBar.setMax(maxExperienceForLevel); // 设置进度条的最大值为当前等级的最大经验值
            progressBar.setProgress(userExperience); // 设置进度条的当前进度为用户的经验值
        }
        else {
            // At 20000 or more there is no upper bound to measure against, so the bar is shown
            // full at 100 of 100.
            progressBar.setMax(100);
            progressBar.setProgress(100);
        }
    }

}
