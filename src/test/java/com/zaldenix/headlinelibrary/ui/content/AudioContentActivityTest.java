/*
 * Checks AudioContentActivity from outside: the intents its buildIntent overloads produce, the
 * screen built from given sentences and its restore after recreate, and the toolbar's up
 * navigation. It also runs the screen against LocalServerRule: fetching sentences, playing the
 * headline's sound through ShadowMediaPlayer and sharing through a MobShareExecutor picker. first
 * and text read an intent's headline list and a laid-out row's text.
 */
package com.zaldenix.headlinelibrary.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.ui.Keys;
import com.zaldenix.module.favor.data.model.BasicFavorPart;
import com.zaldenix.share.ShareExecutor;
import com.zaldenix.share.mob.MobShareExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/**
 * Each test builds its own activity; the static share executor is set and reset to null only
 * within the last test.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioContentActivityTest {
    /**
     * Its server answers the sentence fetch in showsTheHeadlinesSentencesPlaysAndShares; the other
     * tests pass sentences in.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every overload must put exactly one headline into the HEADLINE list, or the test fails here.
     */
    private static Headline first(Intent intent) {
        ArrayList<Headline> headlines = intent.getParcelableArrayListExtra(Keys.HEADLINE);
        assertEquals(1, headlines.size());
        return headlines.get(0);
    }

    /**
     * Lays the list out first, because findViewHolderForAdapterPosition returns null for rows that
     * were never laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void intentBuildersCarryTheHeadline() {
        Intent intent = AudioContentActivity.buildIntent(context, "科技", "A Robot", "机器人", "p.jpg", "news", "5001");
        Headline headline = first(intent);
        assertEquals("A Robot", headline.title);
        assertEquals("5001", headline.id);
        // No sound is passed to this overload, so sound comes back as an empty string, not null.
        assertEquals("", headline.sound);
        // The -1 default shows that POSITION is actually present, with value 0.
        assertEquals(0, intent.getIntExtra(Keys.POSITION, -1));
        assertEquals(AudioContentActivity.class.getName(), intent.getComponent().getClassName());

        BasicFavorPart favor = new BasicFavorPart();
        favor.id = "5002";
        favor.title = "The Oldest Library";
        favor.sound = "s.mp3";
        // The favor overload carries the sound across into the headline.
        assertEquals("s.mp3", first(AudioContentActivity.buildIntent(context, favor)).sound);

        ArrayList<HeadlineDetail> details = new ArrayList<>();
        details.add(new HeadlineDetail("2", "1", "1", "你好。", "0", "Hello.", "9", "news"));
        intent = AudioContentActivity.buildIntent(context, headline, details);
        assertEquals("Hello.", ((HeadlineDetail) intent.getParcelableArrayListExtra(Keys.DETAIL).get(0)).sentence);

        // Given sentences are shown as they are, without asking the server.
        ActivityController<AudioContentActivity> controller = Robolectric.buildActivity(AudioContentActivity.class, intent).setup();
        AudioContentActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.sentence_list);
        // One row for the one given detail, right after setup and without await, since no fetch is
        // made.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hello.", text(list, 0, R.id.headline_title));

        // Recreated (as on rotation), the screen shows its restored fragment alone, as before.
        activity = controller.recreate().get();
        // One fragment after recreate: adding a new fragment on top of the restored one would make
        // two.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("Hello.", text(activity.findViewById(R.id.sentence_list), 0, R.id.headline_title));
        assertEquals("A Robot", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
    }

    /** The toolbar shows an up arrow; tapping it closes the screen. */
    @Test
    public void theUpArrowClosesTheScreen() {
        ArrayList<HeadlineDetail> details = new ArrayList<>();
        details.add(new HeadlineDetail("2", "1", "1", "你好。", "0", "Hello.", "9", "news"));
        Headline headline = new Headline();
        headline.id = "5001";
        AudioContentActivity activity = Robolectric.buildActivity(AudioContentActivity.class,
                AudioContentActivity.buildIntent(context, headline, details)).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // The navigation button is found as the toolbar's ImageButton child; if there were
        // several, the last would win.
        ImageButton up = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                up = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, up.getVisibility());
        assertFalse(activity.isFinishing());
        up.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheHeadlinesSentencesPlaysAndShares() {
        Headline headline = new Headline();
        headline.id = "5001";
        headline.type = "news";
        headline.title = "A Robot Learns to Cook";
        headline.titleCn = "机器人学做饭";
        headline.sound = "http://static2.app-vendor.example/headline/5001.mp3";
        ActivityController<AudioContentActivity> controller =
                Robolectric.buildActivity(AudioContentActivity.class, AudioContentActivity.buildIntent(context, headline)).setup();
        AudioContentActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.sentence_list);
        // Waits until the three sentences the server returns for 5001 are in the list.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Engineers have taught a robot to cook simple meals.", text(list, 0, R.id.headline_title));
        assertEquals("工程师教会了机器人做简单的饭菜。", text(list, 0, R.id.headline_title_cn));
        // The title follows the PlayHeadlineEvent the fragment posts; the right button is hidden.
        assertEquals("A Robot Learns to Cook", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
        // INVISIBLE, not GONE, so the hidden button still takes its place in the toolbar.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nav_right_button).getVisibility());

        // Gives the shadow player a 9500 ms duration and no preparation delay for this exact sound
        // source, so it can prepare the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(headline.sound), new ShadowMediaPlayer.MediaInfo(9500, 0));
        Button play = activity.findViewById(R.id.play_button);
        play.performClick();
        // Idling the main looper lets the prepare finish, and the button then switches to 暂停.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("暂停", play.getText().toString());
        // A second click pauses at once, with no looper step needed.
        play.performClick();
        assertEquals("播放", play.getText().toString());

        // Hiding three platforms leaves the three entries counted below.
        ShareExecutor.getInstance().setExecutor(new MobShareExecutor().setPlatformHidden("QQ", "QZone", "SinaWeibo"));
        activity.findViewById(R.id.share_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals("Wechat", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Resets the static executor, so later tests do not inherit this one.
        ShareExecutor.getInstance().setExecutor(null);

        // The home menu item, the one the up arrow sends, also finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
