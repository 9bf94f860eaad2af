/*
 * Hosts EvaFragment and RankingFragment together in one activity and drives a UK lesson's reading
 * practice end to end against LocalServerRule. It records two sentences from a synthetic
 * microphone, merges them, publishes one, and reads the ranking back. Lesson state lives in static
 * Constant fields, which setUp fills from the model call the lesson screen itself makes and then
 * waits on. Recording and scoring run off the test thread, so read sleeps and then polls for the
 * row's score and for IyuIseManager to finish.
 */
package com.evvenia.newconcepttopspeed.fragment.UkEvaFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.model.home.OriginalModel;
import com.evvenia.newconcepttopspeed.view.home.OriginalContract;
import com.zaldenix.headlinelibrary.manager.evaluate.IyuIseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** 评测 records and scores sentences, merges them, publishes, and 排行 then lists the reader. */
@RunWith(RobolectricTestRunner.class)
public class EvaFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private EvaFragment eva;
    private RankingFragment ranking;
    /**
     * Marked volatile because the audio source reads it on the recording thread while the test
     * thread sets it.
     */
    private volatile short loudness;

    @Before
    public void setUp() {
        // voaId is voaid_quan times ten, as for UK lessons elsewhere in these tests: 1001 gives
        // 10010.
        Constant.home_type = "uk";
        Constant.voaid_quan = 1001;
        Constant.voaId = 10010;
        Constant.uid = "10001";
        Constant.isFirst_eva_mode = true;
        // Reset so that nothing from an earlier test carries over.
        Constant.pointList_sentence = null;
        // The sentences as 原文 hands them on, from the lesson's own request.
        Constant.ukList_sentence = null;
        // A failed fetch throws; on success the wait below holds until the sentences are stored.
        new OriginalModel().getUkOriginal(Constant.voaId, new OriginalContract.UkOriginalCallBack() {
            @Override
            public void UkOriginalSuccess(UkOriginalBean bean) {
                Constant.ukList_sentence = bean.getData();
            }

            @Override
            public void UkOriginalError(Exception e) {
                throw new AssertionError(e);
            }
        });
        LocalServerRule.await(() -> Constant.ukList_sentence != null);
        Constant.audioURL = "http://static2.audio.example/newconcept/lessonAudio.jsp?voaid=10010";

        // Grants RECORD_AUDIO so the fragment's permission check passes without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears a tone as loud as `loudness`.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Fills the buffer with 16-bit little-endian samples, low byte first. The samples
                // form a 300 Hz sine at 16000 samples per second, scaled by loudness. Byte index i
                // is sample i/2, so sample 1 has phase 2π·300/16000, about 0.118 rad. With
                // loudness 0 every byte is 0, which is a silent reading.
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    short s = (short) (loudness * Math.sin(i / 2 * 2 * Math.PI * 300 / 16000));
                    audioData[offsetInBytes + i] = (byte) s;
                    audioData[offsetInBytes + i + 1] = (byte) (s >> 8);
                }
                // Reports the whole request filled, so every read returns data at once.
                return sizeInBytes;
            }
        });

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the unstarted activity, so the views that setup() inflates use the
        // app theme.
        controller.get().setTheme(R.style.Theme_NewConceptTopSpeed);
        FragmentActivity activity = controller.setup().get();
        eva = EvaFragment.newInstance();
        ranking = RankingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, eva).add(android.R.id.content, ranking).commitNow();
    }

    @After
    public void tearDown() {
        // ShadowAudioRecord's source is static, so it is removed to keep later tests from hearing
        // this tone; the uid returns to logged out.
        ShadowAudioRecord.clearSource();
        Constant.uid = "0";
    }

    private View row(int position) {
        RecyclerView rv = eva.requireView().findViewById(R.id.Evaluating_rv);
        // measure(0, 0) is UNSPECIFIED in both directions; the fixed 1080 by 4000 layout then
        // binds the rows that fit, which covers the two sentences used here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Records the row for a while at the given loudness, then waits for its score. */
    private String read(int position, int loud) throws InterruptedException {
        loudness = (short) loud;
        // item_line selects the row. The first play_stop tap starts recording and the second, 1.5
        // s later, stops it; scoring then finishes on another thread.
        row(position).findViewById(R.id.item_line).performClick();
        row(position).findViewById(R.id.play_stop).performClick();
        Thread.sleep(1500);
        row(position).findViewById(R.id.play_stop).performClick();
        // The shown score is read only once the row's evaScore is zero or more and the evaluator
        // is idle, so the next recording cannot overlap it.
        LocalServerRule.await(() -> Constant.evaScore[position] >= 0 && !IyuIseManager.getInstance().isEvaluating());
        return ((TextView) row(position).findViewById(R.id.score_eva)).getText().toString();
    }

    @Test
    public void readingsAreScoredMergedPublishedAndRanked() throws InterruptedException {
        eva.initData();
        assertEquals("Good morning, Tom.", ((TextView) row(0).findViewById(R.id.sentenceEn)).getText().toString());

        // Loudness 9000 out of 32767 scores above 50, while the silent reading (loudness 0) scores
        // 0.
        String loud = read(0, 9000);
        assertTrue(Constant.evaScore[0] > 50);
        assertEquals(Constant.evaScore[0] + "分", loud);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.sentence_eva).getVisibility());
        assertEquals("0分", read(1, 0));

        // The merge's score is the readings' average.
        eva.requireView().findViewById(R.id.hecheng).performClick();
        LocalServerRule.await(() -> "合成成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Constant.evaScore[0] / 2 + "分",
                ((TextView) eva.requireView().findViewById(R.id.hechengScore)).getText().toString());

        // A published sentence puts the reader into the lesson's ranking.
        row(0).findViewById(R.id.item_line).performClick();
        row(0).findViewById(R.id.upload).performClick();
        LocalServerRule.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both fragments are refreshed directly. The ranking then lists one reader, ranked first,
        // with one published sentence at that sentence's score.
        eva.EvaExchange();
        ranking.GetRanking();
        View mine = ranking.requireView();
        LocalServerRule.await(() -> "第1名".equals(((TextView) mine.findViewById(R.id.mine_rank)).getText().toString()));
        assertEquals("xiaoming", ((TextView) mine.findViewById(R.id.mine_name)).getText().toString());
        assertEquals("1句", ((TextView) mine.findViewById(R.id.mine_sentence)).getText().toString());
        assertEquals(Constant.evaScore[0] + "分", ((TextView) mine.findViewById(R.id.mine_score)).getText().toString());
        RecyclerView list = mine.findViewById(R.id.Ranking_rv);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void publishingNeedsAReadingFirst() {
        eva.initData();
        // Without a merge, fabu only shows a toast, and without a reading, upload on row 0 does
        // the same. Both toasts appear synchronously, with no server reply needed.
        eva.requireView().findViewById(R.id.fabu).performClick();
        assertEquals("请先合成", ShadowToast.getTextOfLatestToast());
        row(0).findViewById(R.id.upload).performClick();
        assertEquals("请先录音评测", ShadowToast.getTextOfLatestToast());
    }
}
