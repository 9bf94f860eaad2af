/*
 * Checks that the level description screen lists ten levels in order, each row showing its start
 * value and matching rank icon, and that the back button finishes the activity. No server rule is
 * used, so the rows come from the app itself.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelDescriptionActivityTest {

    @Test
    public void listsTheTenLevelsWithIconAndStart() {
        LevelDescriptionActivity activity = Robolectric.buildActivity(LevelDescriptionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An unspecified measure and a 1080 by 4000 layout give all ten rows a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(10, list.getAdapter().getItemCount());
        // Start values rise with the level. Row i pairs starts[i] with the icon at the same index,
        // rank1 to rank10.
        int[] starts = {1, 50, 200, 500, 1000, 2000, 4000, 7000, 12000, 20000};
        int[] icons = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4, R.drawable.rank5,
                R.drawable.rank6, R.drawable.rank7, R.drawable.rank8, R.drawable.rank9, R.drawable.rank10};
        for (int i = 0; i < 10; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertEquals(String.valueOf(starts[i]),
                    ((TextView) holder.itemView.findViewById(R.id.levelsm_text)).getText().toString());
            ImageView icon = holder.itemView.findViewById(R.id.levelsm_image);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        activity.findViewById(R.id.backs).performClick();
        assertTrue(activity.isFinishing());
    }
}
