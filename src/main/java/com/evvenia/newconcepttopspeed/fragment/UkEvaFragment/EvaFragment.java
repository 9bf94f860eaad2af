/*
 * Sentence scoring screen built from the sentence lists that OriFragment leaves in Constant.
 * initData turns them into adapter rows and resets Constant.evaScore, and the row callbacks play
 * the original clip, record through IyuIseManager, replay the recording or publish it. Only one
 * recording runs at a time; evaluating tracks it, and its result lands in onResultAccepted on that
 * row. merge sends the scored readings' URLs to EvaPresenter, getMerge keeps the merged URL, and
 * listenMerge plays it with a 200 ms progress loop. A single MediaPlayer serves all playback, and
 * stopAudio is the one way playback ends.
 */
package com.evvenia.newconcepttopspeed.fragment.UkEvaFragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.EvaluatingAdapter;
import com.evvenia.newconcepttopspeed.databinding.FragmentEvaBinding;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.OriFragment;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.MergeBean;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.PublishBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.presenter.home.EvaPresenter;
import com.evvenia.newconcepttopspeed.view.home.EvaContract;
import com.zaldenix.headlinelibrary.manager.evaluate.IyuIseManager;
import com.zaldenix.headlinelibrary.manager.evaluate.ReadEvaluateItem;
import com.zaldenix.headlinelibrary.ui.content.Util;
import com.zaldenix.mse.IyuSpeechError;
import com.zaldenix.mse.SentenceResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评测: read each sentence of the lesson aloud and get it scored, hear the original and one's own
 * reading, publish a sentence; merge the readings (hecheng) with their average score, hear the
 * merge (shiting) and publish it (fabu).
 */
public class EvaFragment extends Fragment implements EvaContract.EvaView, IyuIseManager.OnEvaluateListener {
    private FragmentEvaBinding binding;
    private EvaPresenter evaPresenter;
    private EvaluatingAdapter adapter;
    /**
     * Carries the clip stop timers and the merge progress loop on the main thread; stopAudio
     * removes everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most one player exists; play releases the previous one before making a new one.
     */
    private MediaPlayer player;
    /**
     * Index of the row being recorded and scored, or -1 while none is.
     */
    private int evaluating = -1;
    /**
     * Integer average worked out by merge; it is shown and published only once getMerge succeeds.
     */
    private int average;
    /**
     * Null until a merge succeeds, and reset whenever the rows are rebuilt, so a merge of an
     * earlier lesson can never be published.
     */
    private String mergeUrl;
    /**
     * True only while the merge is playing; stopAudio clears it.
     */
    private boolean mergePlaying;

    public static EvaFragment newInstance() {
        return new EvaFragment();
    }

    /**
     * The topic sent to the evaluator and the server is Constant.home_type.
     */
    private static String topic() {
        return Constant.home_type;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEvaBinding.inflate(inflater, container, false);
        evaPresenter = new EvaPresenter();
        evaPresenter.attchView(this);
        binding.EvaluatingRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.hecheng.setOnClickListener(v -> merge());
        binding.shiting.setOnClickListener(v -> listenMerge());
        binding.fabu.setOnClickListener(v -> {
            if (mergeUrl == null) {
                toast("请先合成");
            } else {
                // Type 4 publishes the merge, with "0" for paragraph and index.
                publish(4, "0", "0", average, mergeUrl);
            }
        });
        binding.evaSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar seeks only while the merge plays; sentence clips and own recordings
                // ignore it.
                if (fromUser && mergePlaying) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return binding.getRoot();
    }

    /** Called each time 评测 is chosen: the sentences that 原文 handed on, once per lesson. */
    public void initData() {
        // Rows are rebuilt only for a new lesson (OriFragment sets isFirst_eva_mode) or when no
        // adapter exists yet; otherwise scores and recordings are kept.
        if (!Constant.isFirst_eva_mode && adapter != null) {
            return;
        }
        List<EvaluatingAdapter.Row> rows = new ArrayList<>();
        // "youth" lessons use the point sentence list, every other topic the uk list, matching
        // what OriFragment loaded.
        if ("youth".equals(Constant.home_type)) {
            if (Constant.pointList_sentence != null) {
                for (PointOriginalBean.VoatextDTO d : Constant.pointList_sentence) {
                    rows.add(new EvaluatingAdapter.Row(d.getSentence(), d.getSentenceCn(), d.getParaId(), d.getIdIndex(),
                            d.getTiming(), d.getEndTiming()));
                }
            }
        } else if (Constant.ukList_sentence != null) {
            for (UkOriginalBean.DataDTO d : Constant.ukList_sentence) {
                rows.add(new EvaluatingAdapter.Row(d.getSentence(), d.getSentenceCn(), d.getParaId(), d.getIdIndex(),
                        d.getTiming(), d.getEndTiming()));
            }
        }
        // On an empty list isFirst_eva_mode stays set, so the next call tries again.
        if (rows.isEmpty()) {
            toast("原文加载中，请稍后再试");
            return;
        }
        Constant.isFirst_eva_mode = false;
        // One score slot per row; -1 marks a sentence not yet scored.
        Constant.evaScore = new int[rows.size()];
        Arrays.fill(Constant.evaScore, -1);
        mergeUrl = null;
        binding.hechengScore.setText("");
        adapter = new EvaluatingAdapter(rows);
        adapter.setCallBack(new EvaluatingAdapter.CallBack() {
            @Override
            public void clickPlay(int position) {
                playClip(adapter.getItem(position));
            }

            @Override
            public void clickRecord(int position) {
                record(position);
            }

            @Override
            public void clickListen(int position) {
                EvaluatingAdapter.Row row = adapter.getItem(position);
                // path stays null until a recording of this row has been scored.
                if (row.path == null) {
                    toast("请先录音");
                    return;
                }
                // setListening comes after play, because play's stopAudio resets the listening
                // mark to -1.
                play(Uri.fromFile(new File(row.path)), 0, -1);
                adapter.setListening(position);
            }

            @Override
            public void clickUpload(int position) {
                EvaluatingAdapter.Row row = adapter.getItem(position);
                // A negative score means no scored recording yet; type 2 publishes one sentence
                // with its paragraph and index.
                if (row.score < 0) {
                    toast("请先录音评测");
                    return;
                }
                publish(2, row.paraId, row.idIndex, row.score, row.url);
            }
        });
        binding.EvaluatingRv.setAdapter(adapter);
    }

    /** The original reading of the sentence: the lesson audio from its timing to its end. */
    private void playClip(EvaluatingAdapter.Row row) {
        // audioURL stays null until OriFragment has shown a lesson.
        if (Constant.audioURL == null) {
            return;
        }
        // Seconds become milliseconds: timing 3.2 and endTiming 5.7 play from 3200 ms for 2500 ms.
        play(OriFragment.lessonAudio(requireContext()), (int) (row.timing * 1000), (int) ((row.endTiming - row.timing) * 1000));
    }

    /** Plays from a position, for the given length (-1: to the end). */
    private void play(Uri uri, int from, int length) {
        // Stopping first keeps a single player and cancels any pending stop timer or merge loop.
        stopAudio();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            // The start position is set in onPrepared because the player can only seek once
            // prepared; the stop timer is counted from the actual start.
            mp.seekTo(from);
            mp.start();
            if (length > 0) {
                handler.postDelayed(this::stopAudio, length);
            }
        });
        player.setOnCompletionListener(mp -> stopAudio());
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            stopAudio();
            toast("音频播放失败");
            return true;
        });
        try {
            player.setDataSource(requireContext(), uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            toast("音频播放失败");
        }
    }

    private void stopAudio() {
        // A null token removes every runnable and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        mergePlaying = false;
        if (player != null) {
            player.release();
            player = null;
        }
        if (adapter != null) {
            adapter.setListening(-1);
        }
    }

    /** First tap records the sentence, the second ends the recording and has it scored. */
    private void record(int position) {
        IyuIseManager manager = IyuIseManager.getInstance();
        // A second tap on the recording row ends it, and the score then arrives in
        // onResultAccepted; taps on other rows are refused meanwhile.
        if (evaluating >= 0) {
            if (evaluating == position) {
                manager.stopEvaluating();
            } else {
                toast("正在评测其他句子");
            }
            return;
        }
        // Without the microphone permission this only asks for it and returns, so the user taps
        // again once it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        // Playback is stopped before the recording starts.
        stopAudio();
        EvaluatingAdapter.Row row = adapter.getItem(position);
        // evaluating is set before the start call, so a second tap and the result callback both
        // know which row is running.
        evaluating = position;
        adapter.setRecording(position);
        manager.setEvaluateListener(this);
        manager.startEvaluate(new ReadEvaluateItem(requireContext().getFilesDir(), topic(), Constant.voaId,
                row.paraId, row.idIndex, row.sentence), 0);
    }

    @Override
    public void onResultAccepted(SentenceResult result) {
        // Ignores a result when no recording is pending (e.g. after cancelEvaluate) or no rows
        // exist.
        if (evaluating < 0 || adapter == null) {
            return;
        }
        EvaluatingAdapter.Row row = adapter.getItem(evaluating);
        row.score = result.getTotalScore();
        row.words = result.getWords();
        row.url = result.getURL();
        // An item with the same arguments as in record yields the path of the mp3 just recorded.
        row.path = new ReadEvaluateItem(requireContext().getFilesDir(), topic(), Constant.voaId, row.paraId, row.idIndex,
                row.sentence).getRecordMp3Path();
        // Same index in Constant.evaScore as in the adapter, since both were built from the same
        // rows.
        Constant.evaScore[evaluating] = row.score;
        evaluating = -1;
        adapter.setRecording(-1);
    }

    @Override
    public void onError(IyuSpeechError error) {
        // Clears the recording state, so the next tap can start again.
        evaluating = -1;
        if (adapter != null) {
            adapter.setRecording(-1);
        }
        toast(error.getMessage());
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech(double recordingDuration) {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    /** Merges the scored readings in sentence order; their average is the merge's score. */
    private void merge() {
        if (adapter == null) {
            return;
        }
        List<String> urls = new ArrayList<>();
        int sum = 0;
        for (EvaluatingAdapter.Row row : adapter.getRows()) {
            // Only scored rows are merged, in sentence order; unscored rows (-1) count neither in
            // the URLs nor in the average.
            if (row.score >= 0) {
                urls.add(row.url);
                sum += row.score;
            }
        }
        if (urls.isEmpty()) {
            toast("请先录音评测");
            return;
        }
        // Integer division: scores 80, 75 and 90 sum to 245, and 245 / 3 gives 81.
        average = sum / urls.size();
        // The URLs are sent as one comma-separated string.
        evaPresenter.getMerge(String.join(",", urls), topic());
    }

    @Override
    public void getMerge(MergeBean mergeBean) {
        // Here the result is compared as the string "1".
        if (!"1".equals(mergeBean.getResult())) {
            toast(mergeBean.getMessage());
            return;
        }
        mergeUrl = mergeBean.getURL();
        binding.hechengScore.setText(average + "分");
        toast("合成成功");
    }

    /** Plays the merge, with its seek bar and times. */
    private void listenMerge() {
        if (mergeUrl == null) {
            toast("请先合成");
            return;
        }
        // A second tap on 试听 stops the merge.
        if (mergePlaying) {
            stopAudio();
            return;
        }
        // mergePlaying is set after play, because play's stopAudio clears it.
        play(Uri.parse(NetWorkManager.redirect(mergeUrl)), 0, -1);
        mergePlaying = true;
        // Re-posts itself every 200 ms until mergePlaying is cleared; while the player is still
        // preparing it skips the update but keeps looping.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!mergePlaying || player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    binding.evaSb.setMax(player.getDuration());
                    binding.evaSb.setProgress(player.getCurrentPosition());
                    // Duration and position are in milliseconds and passed to formatTime as whole
                    // seconds.
                    binding.evaTvDuration.setText(Util.formatTime(player.getDuration() / 1000));
                    binding.evaTvPlayTime.setText(Util.formatTime(player.getCurrentPosition() / 1000));
                }
                handler.postDelayed(this, 200);
            }
        });
    }

    private void publish(int shuoshuotype, String paraId, String idIndex, int score, String audio) {
        // uid "0" is the logged-out state.
        if ("0".equals(Constant.uid)) {
            toast("请先登录");
            return;
        }
        evaPresenter.getPublish(Constant.uid, String.valueOf(Constant.voaId), topic(), shuoshuotype, paraId, idIndex, score, audio);
    }

    @Override
    public void getPublish(PublishBean publishBean) {
        // Result 1 means published; otherwise the server's message is shown.
        toast(publishBean.getResult() == 1 ? "发布成功" : publishBean.getMessage());
    }

    /** Called before 排行 shows: the audio stops and a running recording is dropped. */
    public void EvaExchange() {
        stopAudio();
        // cancelEvaluate drops the recording without a score, so the row's recording state is
        // reset here.
        if (evaluating >= 0) {
            IyuIseManager.getInstance().cancelEvaluate();
            evaluating = -1;
            adapter.setRecording(-1);
        }
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void toast(String message) {
        // getContext is null once the fragment is detached, so late replies show nothing.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops audio and cancels a recording first, then clears the shared evaluator's listener
        // so late callbacks stop reaching this fragment.
        EvaExchange();
        IyuIseManager.getInstance().setEvaluateListener(null);
        evaPresenter.detachView();
        binding = null;
        super.onDestroyView();
    }
}
