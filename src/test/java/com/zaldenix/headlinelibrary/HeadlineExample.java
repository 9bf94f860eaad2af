/*
 * Fetches one headline and opens AudioContentActivity for it. It waits for the sentence list to
 * fill and lays the list out by hand so rows exist, then prints each English and Chinese pair.
 * Last, it opens the share picker, taps its fourth entry and prints that entry with the toast it
 * leaves.
 */
package com.zaldenix.headlinelibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.zaldenix.headlinelibrary.data.DataManager;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.ui.content.AudioContentActivity;
import com.zaldenix.share.ShareExecutor;
import com.zaldenix.share.mob.MobShareExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The headline library's example (see README): fetches headline 5001 from the local server,
 * opens AudioContentActivity for it, prints its title and sentences, and shares it to Wechat.
 * Not a test: surefire runs it only when named with -Dtest=HeadlineExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadlineExample {
    /**
     * The rule's server answers the data calls in this run, both getHeadline and the activity's
     * sentence load.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Test
    public void openAndShare() {
        // blockingGet waits for the fetch, so the headline is complete before the intent is built
        // from it.
        Headline headline = DataManager.getInstance().getHeadline("5001").blockingGet();
        AudioContentActivity activity = Robolectric.buildActivity(AudioContentActivity.class,
                AudioContentActivity.buildIntent(RuntimeEnvironment.getApplication(), headline)).setup().get();
        RecyclerView sentences = activity.findViewById(R.id.sentence_list);
        // Sentences arrive after setup; await holds the run until the adapter has at least one
        // item.
        LocalServerRule.await(() -> sentences.getAdapter().getItemCount() > 0);
        // RecyclerView creates view holders only during layout. Measuring and laying out at 1080
        // by 4000 gives holders to the rows within that height, which
        // findViewHolderForAdapterPosition needs.
        sentences.measure(0, 0);
        sentences.layout(0, 0, 1080, 4000);
        System.out.println("== " + ((TextView) activity.findViewById(R.id.center_title)).getText());
        for (int i = 0; i < sentences.getAdapter().getItemCount(); i++) {
            TextView en = sentences.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.headline_title);
            TextView cn = sentences.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.headline_title_cn);
            System.out.println(en.getText() + "  " + cn.getText());
        }
        // With the Mob executor set, the share button opens the picker dialog read below.
        ShareExecutor.getInstance().setExecutor(new MobShareExecutor());
        activity.findViewById(R.id.share_button).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 3 is the fourth platform in the picker; its label and the toast it leaves are
        // printed.
        shadowOf(picker).clickOnItem(3);
        System.out.println("== shared to " + picker.getListView().getAdapter().getItem(3) + ": "
                + ShadowToast.getTextOfLatestToast());
    }
}
