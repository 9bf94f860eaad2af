/*
 * Shows a lesson's word list in a RecyclerView, lets the user star words into a word book and hear
 * each word's audio, and opens four drill activities once words are loaded. Two presenters report
 * back through the view callbacks: getExpressions(ExpressionsBean) builds the adapter and wires
 * its row callbacks, and joinWord reports the word-book change for the row saved at click time.
 * Audio goes through a single MediaPlayer field, with a main-thread timeout that gives up when
 * preparation is too slow. The list and the player outlive the view: onDestroyView releases the
 * player and the binding, while presenters live until onDestroy.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.activity.WordDetailActivity.LIstenpracticeActivity;
import com.evvenia.newconcepttopspeed.activity.WordDetailActivity.WordspellActivity;
import com.evvenia.newconcepttopspeed.activity.WordDetailActivity.YZcutActivity;
import com.evvenia.newconcepttopspeed.activity.WordDetailActivity.ZYcutActivity;
import com.evvenia.newconcepttopspeed.adapter.ExpressionsAdpter;
import com.evvenia.newconcepttopspeed.databinding.FragmentWordBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.ExpressionsPresenter;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.ExpressionsContract;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;

import java.util.List;

public class WordFragment extends Fragment implements ExpressionsContract.ExpressionsView, joinWordContract.joinWordView {
    private FragmentWordBinding binding;
    private ExpressionsPresenter expressionsPresenter;
    private joinWordPresenter joinWordpresenter;
    /**
     * Starred state of the last clicked word before the click; joinWord reads it when the reply
     * comes to choose the add or remove message.
     */
    private boolean isCollcet;

    public static WordFragment newInstance() {
        return new WordFragment();
    }

    private ExpressionsAdpter expressionsAdpter;

    /**
     * Playback gate: true means a new clip may start; it turns false once a clip is prepared and
     * back to true on completion, error, timeout, failure or view teardown.
     */
    private boolean isPlaying = true;
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper so the timeout runs on the UI thread, where it can release the
     * player and show a dialog.
     */
    private final Handler audioHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending timeout, or null when none is posted; removeAudioTimeout cancels and clears it.
     */
    private Runnable audioTimeoutRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are attached in onCreate and detached in onDestroy, so they outlive view
        // recreation between onDestroyView and onCreateView.
        expressionsPresenter = new ExpressionsPresenter();
        expressionsPresenter.attchView(this);
        joinWordpresenter = new joinWordPresenter();
        joinWordpresenter.attchView(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWordBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.expressionsRv.setLayoutManager(linearLayoutManager);
        // A view made again shows the words already loaded.
        binding.expressionsRv.setAdapter(expressionsAdpter);
//        初始化一共测试的按钮事件
        binding.yzcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wordsLoaded()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), YZcutActivity.class);
                startActivity(intent);
            }
        });
        binding.zycut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wordsLoaded()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), ZYcutActivity.class);
                startActivity(intent);
            }
        });
        binding.wordpinxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wordsLoaded()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), WordspellActivity.class);
                startActivity(intent);
            }
        });
        binding.listenXunlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wordsLoaded()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), LIstenpracticeActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void getExpressions(ExpressionsBean expressionsBean) {
        // The list is also stored in Constant.ExpressionsEn, shared static state that other code
        // can read.
        List expressionslist = expressionsBean.getData();
        Constant.ExpressionsEn = expressionslist;
        // Each reply builds a fresh adapter; the callback below is set on this same instance,
        // after it is attached.
        expressionsAdpter = new ExpressionsAdpter(requireContext(), expressionslist);
        // Without a view (destroyed, not yet made again) onCreateView hands the adapter over.
        if (binding != null) {
            binding.expressionsRv.setAdapter(expressionsAdpter);
        }
        expressionsAdpter.setCallBack(new ExpressionsAdpter.CallBack() {
            @Override
            public void clickWordCollect(int pos,boolean isCollcet) {
                // Position and state are saved here because the server reply comes later, in
                // joinWord, which needs both.
                WordFragment.this.isCollcet=isCollcet;
                Pos=pos;
                // A starred word is removed from the word book, any other is added.
                joinWordpresenter.joinWord("Zaldenix", Constant.uid, isCollcet ? "delete" : "insert", expressionsAdpter.getWord(), "json");
            }

            @Override
            public void clickListenWord() {
                // Clicks while a clip is playing are ignored rather than queued.
                if (isPlaying) {
                    playWordAudio(expressionsAdpter.getExpressionsAudio());
                }
            }
        });


    }

    /**
     * Null or blank addresses show the unavailable dialog at once; otherwise any previous player
     * is released first, so at most one player exists, and a new one prepares asynchronously from
     * the normalized address.
     */
    private void playWordAudio(String audioUrl) {
        if (audioUrl == null || audioUrl.trim().isEmpty()) {
            showAudioUnavailable();
            return;
        }
        String normalizedAudioUrl = normalizeAudioUrl(audioUrl);
        releaseWordPlayer();
        mediaPlayer = new MediaPlayer();
        // Once prepared, the timeout is cancelled before start, so a slow timeout cannot release a
        // player that is already playing.
        mediaPlayer.setOnPreparedListener(mp -> {
            removeAudioTimeout();
            isPlaying = false;
            mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            isPlaying = true;
            releaseWordPlayer();
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            isPlaying = true;
            releaseWordPlayer();
            showAudioUnavailable();
            return true;
        });
        // Give up on the audio if it has not become ready in time
        audioTimeoutRunnable = () -> {
            // The null check covers a player already released by another path before the timeout
            // ran.
            if (mediaPlayer != null) {
                isPlaying = true;
                releaseWordPlayer();
                showAudioUnavailable();
            }
        };
        // The 8000 ms is counted from this call, covering data-source setup and the whole async
        // prepare.
        audioHandler.postDelayed(audioTimeoutRunnable, 8000L);
        try {
            mediaPlayer.setDataSource(requireContext(), Uri.parse(normalizedAudioUrl));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            isPlaying = true;
            releaseWordPlayer();
            showAudioUnavailable();
        }
    }

    /**
     * Only the https form of one audio host is rewritten: that prefix followed by word.mp3 returns
     * the http prefix followed by word.mp3; any other address is returned unchanged.
     */
    private String normalizeAudioUrl(String audioUrl) {
        String httpsPrefix = "https://static2.audio.example/";
        String httpPrefix = "http://static2.audio.example/";
        if (audioUrl.startsWith(httpsPrefix)) {
            return httpPrefix + audioUrl.substring(httpsPrefix.length());
        }
        return audioUrl;
    }

    /**
     * Calling this twice does nothing more, since both fields are null after the first call;
     * listeners are cleared before release so no callback reaches a released player. It does not
     * touch isPlaying; callers reset that.
     */
    private void releaseWordPlayer() {
        removeAudioTimeout();
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void removeAudioTimeout() {
        if (audioTimeoutRunnable != null) {
            audioHandler.removeCallbacks(audioTimeoutRunnable);
            audioTimeoutRunnable = null;
        }
    }

    private void showAudioUnavailable() {
        // Without an attached context there is nowhere to show the dialog, so the message is
        // dropped.
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage("该单词音频暂时没有收录")
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void onDestroyView() {
        // Stopping audio and resetting the gate here lets the next view play again; clearing
        // binding tells getExpressions there is no view to update.
        releaseWordPlayer();
        isPlaying = true;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the requests still running, so no reply reaches the fragment once it is gone.
        expressionsPresenter.detachView();
        joinWordpresenter.detachView();
        super.onDestroy();
    }

    /** Whether this page's words are loaded: a drill opens on them, so it waits until then. */
    private boolean wordsLoaded() {
        // An adapter with zero rows counts as not loaded, so the drill buttons do nothing on an
        // empty lesson.
        return expressionsAdpter != null && expressionsAdpter.getItemCount() > 0;
    }

    /**
     * Lesson id of the last request sent; it starts at 0.
     */
    private int requested;

    public void getExpressions() {
        // Requests once per lesson: later calls for the same lesson do nothing, even if that
        // request failed; a lesson switched to in list mode is requested anew.
        if (requested != Constant.voaid_quan) {
            Log.d("dev02555", "getExpressionssssssssssssss: ");
            expressionsPresenter.getExpressions(Constant.voaid_quan);
            requested = Constant.voaid_quan;
        }
    }

    @Override
    public void joinWord(joinWordBean joinWordBean) {
        // Any result other than 1 shows the failure message and leaves the star unchanged.
        if (joinWordBean.getResult() == 1) {
            // isCollcet holds the state before the click, so false means the word was just added.
            if (!isCollcet) {

                Toast.makeText(requireActivity(), "已加入 - 生词本", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(requireActivity(), "已移除 - 生词本", Toast.LENGTH_SHORT).show();
            }
            // The star flips only after the server confirms, at the row saved when it was clicked;
            // notifyDataSetChanged then redraws every row.
            expressionsAdpter.toggleCollected(Pos);
            expressionsAdpter.notifyDataSetChanged();
        } else {
            Toast.makeText(requireActivity(), "加入生词本失败,请退出重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loading and message callbacks of both presenters show nothing here.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {

    }

    /**
     * Row of the last star click, 0 before any click; a second click before the first reply
     * overwrites it.
     */
    private int Pos = 0;
}
