/*
 * Lesson text and audio screen. load picks the source: the server by topic, or the database when
 * offline or opened from 下载. Every path ends in show, which installs the adapter, sets
 * Constant.audioURL and prepares one MediaPlayer. A 200 ms tick loop moves the seek bar,
 * highlights the sentence whose timing has been reached and adds the playing time to a saved
 * total. The sentence lists written into Constant here are what EvaFragment scores, and
 * lessonAudio is shared with it; list play mode advances Constant to the next lesson and loads
 * again.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.PointOriDetailActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.adapter.OriginalAdapter;
import com.evvenia.newconcepttopspeed.databinding.FragmentOriBinding;
import com.evvenia.newconcepttopspeed.databinding.PopRightBinding;
import com.evvenia.newconcepttopspeed.databinding.PopTextsizeBinding;
import com.evvenia.newconcepttopspeed.databinding.PopWordsBinding;
import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.SearchWordBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.OriginalPresenter;
import com.evvenia.newconcepttopspeed.presenter.home.SearchWordPresenter;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.presenter.home.likePresenter;
import com.evvenia.newconcepttopspeed.sql.DataBase;
import com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL;
import com.evvenia.newconcepttopspeed.util.IsNetNow;
import com.evvenia.newconcepttopspeed.view.home.LikeContract;
import com.evvenia.newconcepttopspeed.view.home.OriginalContract;
import com.evvenia.newconcepttopspeed.view.home.SearchWordContract;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;
import com.google.gson.Gson;
import com.zaldenix.headlinelibrary.ui.content.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 原文: the lesson's sentences and its audio, followed sentence by sentence, with the "more"
 * pop-up (favourite, download, PDF, speed, play mode, text size, 中/英) and the word pop-up
 * (meaning, audio, add to the word book).
 */
public class OriFragment extends Fragment implements OriginalContract.OriginalView, LikeContract.likeView,
        SearchWordContract.SearchWordView, joinWordContract.joinWordView {
    /** Listening time is counted towards the money tab in rounds of five minutes. */
    private static final long ROUND = 5 * 60 * 1000;
    /**
     * Each tap on the speed button goes one step: 1.0 to 2.0 in steps of 0.2, then 0.4, 0.6 and
     * 0.8, and back to 1.0. SPEED_ICONS matches SPEEDS by index.
     */
    private static final float[] SPEEDS = {1.0f, 1.2f, 1.4f, 1.6f, 1.8f, 2.0f, 0.4f, 0.6f, 0.8f};
    private static final int[] SPEED_ICONS = {R.drawable.x1, R.drawable.x12, R.drawable.x14, R.drawable.x16,
            R.drawable.x18, R.drawable.x20, R.drawable.x04, R.drawable.x06, R.drawable.x08};
    /**
     * Mode indexes as completed uses them: 0 stops at the end, 1 loops the lesson, 2 goes on to
     * the next lesson of the list.
     */
    private static final String[] MODES = {"单曲播放", "单曲循环", "列表播放"};
    private static final int[] MODE_ICONS = {R.drawable.mdan, R.drawable.mdanqu, R.drawable.mliebiao};

    private FragmentOriBinding binding;
    private OriginalPresenter originalPresenter;
    private likePresenter likePresenter;
    private SearchWordPresenter searchWordPresenter;
    private joinWordPresenter joinWordPresenter;
    /**
     * Holds the database read and the download, so onDestroyView can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Runs the tick loop on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OriginalAdapter adapter;
    /** The shown sentences as database rows: their timings, and what a download stores. */
    private final List<SentenceBean_SQL> rows = new ArrayList<>();
    private MediaPlayer player;
    /**
     * True from onPrepared until the player is released or reports an error; seeking and starting
     * wait for it.
     */
    private boolean prepared;
    /**
     * A play requested while the player was still preparing; onPrepared starts it.
     */
    private boolean playWhenPrepared;
    /**
     * A separate player for word pronunciation, so the lesson player keeps its position.
     */
    private MediaPlayer wordPlayer;
    /**
     * SystemClock.uptimeMillis of the last count, so each count adds only the time since then.
     */
    private long lastTick;
    /** Today's listening time: counted here while playing, saved when the playing stops. */
    private long listened;
    /**
     * True while listening time is being counted.
     */
    private boolean ticking;
    /**
     * speed indexes SPEEDS and mode indexes MODES; both outlive lesson changes because they are
     * fields of the fragment.
     */
    private int speed;
    private int mode;
    /**
     * Starts true when the lesson was opened from the collection list.
     */
    private boolean collected;
    private boolean downloaded;
    /**
     * The pop-ups are kept so onDestroyView can dismiss them.
     */
    private PopupWindow morePop;
    private PopRightBinding moreBinding;
    private PopupWindow wordPop;
    private PopWordsBinding wordBinding;

    public static OriFragment newInstance() {
        return new OriFragment();
    }

    private static boolean youth() {
        return "youth".equals(Constant.home_type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOriBinding.inflate(inflater, container, false);
        originalPresenter = new OriginalPresenter();
        originalPresenter.attchView(this);
        likePresenter = new likePresenter();
        likePresenter.attchView(this);
        searchWordPresenter = new SearchWordPresenter();
        searchWordPresenter.attchView(this);
        joinWordPresenter = new joinWordPresenter();
        joinWordPresenter.attchView(this);
        collected = Constant.isMyCollect;

        binding.oriRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A single tap anywhere on a row plays that sentence from its start.
        GestureDetector taps = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View row = binding.oriRv.findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    playSentence(binding.oriRv.getChildAdapterPosition(row));
                }
                return false;
            }
        });
        binding.oriRv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning false leaves the events to the RecyclerView and its rows, so word taps
                // inside a row still work.
                taps.onTouchEvent(e);
                return false;
            }
        });
        binding.pagePlay.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                pause();
            } else {
                play();
            }
        });
        // Previous/next sentence: an index of -1 or past the end is ignored by playSentence.
        binding.upPlay.setOnClickListener(v -> playSentence(adapter == null ? 0 : adapter.getPositionPlay() - 1));
        binding.downPlay.setOnClickListener(v -> playSentence(adapter == null ? 0 : adapter.getPositionPlay() + 1));
        binding.changeLanguage.setOnClickListener(v -> switchLanguage());
        binding.more.setOnClickListener(v -> showMore());
        // The refresh button that toast shows when nothing is on screen; it reloads the lesson.
        binding.shuaxin.setOnClickListener(v -> load());
        binding.originalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar only seeks once the player is prepared, and follow redraws right away
                // instead of waiting for the next tick.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                    follow(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The saved listening total is restored and drawn before anything plays.
        listened = listening().getLong("totalTimeToday", 0);
        showListened(listened);
        load();
        return binding.getRoot();
    }

    /** Sentences from the server, or from the database when offline or opened from 下载. */
    private void load() {
        binding.shuaxin.setVisibility(View.GONE);
        showLoading("");
        // The database is read on an io thread, and the result is shown on the main thread.
        if (Constant.isMyDown || !IsNetNow.isNetSystemUsable(requireContext())) {
            disposables.add(Observable.fromCallable(() -> DataBase.getInstence(requireContext()).API().selectVoaId_sentence(Constant.voaId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showSaved, e -> toast("读取失败")));
        } else if (youth()) {
            originalPresenter.getPointOriginal(Constant.voaId);
        } else {
            originalPresenter.getUkOriginal(Constant.voaId);
        }
    }

    @Override
    public void getUkOriginal(UkOriginalBean ukOriginalBean) {
        List<UkOriginalBean.DataDTO> list = ukOriginalBean.getData();
        // With no sentences, toast shows the refresh button, because nothing is shown yet.
        if (list == null || list.isEmpty()) {
            toast("暂无原文");
            return;
        }
        rows.clear();
        // rows keeps the sentences as database rows for their timings and for download.
        rows.addAll(convert(list, SentenceBean_SQL.class));
        // Left in Constant for EvaFragment, which builds its rows from it.
        Constant.ukList_sentence = list;
        // The two OriginalAdapter constructors differ in argument order for uk and point lists.
        show(new OriginalAdapter(requireContext(), list));
    }

    @Override
    public void getPointOriginal(PointOriginalBean pointOriginalBean) {
        List<PointOriginalBean.VoatextDTO> list = pointOriginalBean.getVoatext();
        if (list == null || list.isEmpty()) {
            toast("暂无原文");
            return;
        }
        rows.clear();
        rows.addAll(convert(list, SentenceBean_SQL.class));
        Constant.pointList_sentence = list;
        show(new OriginalAdapter(list, requireContext()));
    }

    /** A downloaded lesson: its rows, handed on to 评测 as the server's sentences would be. */
    private void showSaved(List<SentenceBean_SQL> saved) {
        // An empty result means this lesson is not in the database.
        if (saved.isEmpty()) {
            toast("本课尚未下载");
            return;
        }
        rows.clear();
        rows.addAll(saved);
        // The lesson came from the database, so the pop-up shows it as downloaded.
        downloaded = true;
        if (youth()) {
            Constant.pointList_sentence = convert(saved, PointOriginalBean.VoatextDTO.class);
        } else {
            Constant.ukList_sentence = convert(saved, UkOriginalBean.DataDTO.class);
        }
        show(new OriginalAdapter(requireContext(), saved, false));
    }

    /** Sentences as another of the sentence beans (their fields share the JSON keys). */
    private static <T> List<T> convert(List<?> sentences, Class<T> type) {
        Gson gson = new Gson();
        List<T> converted = new ArrayList<>();
        for (Object sentence : sentences) {
            // Each sentence is written to JSON and read back as the target type; fields whose key
            // the type lacks are left at their defaults.
            converted.add(gson.fromJson(gson.toJson(sentence), type));
        }
        return converted;
    }

    private void show(OriginalAdapter originalAdapter) {
        hideLoading();
        // The chosen language survives the adapter being replaced, e.g. when the next lesson
        // loads.
        boolean changeEn = adapter != null && adapter.isChangeEn();
        adapter = originalAdapter;
        adapter.setChangeEn(changeEn);
        // Word taps in the rows go to clickWord.
        adapter.setCallBack(this::clickWord);
        binding.oriRv.setAdapter(adapter);
        // The audio URL is built from voaId; lessonAudio uses it only when no downloaded file
        // exists.
        Constant.audioURL = ApiService.LESSON_AUDIO_URL + Constant.voaId;
        prepare(lessonAudio(requireContext()));
    }

    /** The lesson's audio: the downloaded file when there is one, else Constant.audioURL. */
    public static Uri lessonAudio(Context context) {
        File saved = audioFile(context);
        // The downloaded file wins whenever it exists; otherwise the URL goes through
        // NetWorkManager.redirect.
        return saved.exists() ? Uri.fromFile(saved) : Uri.parse(NetWorkManager.redirect(Constant.audioURL));
    }

    private static File audioFile(Context context) {
        return new File(context.getFilesDir(), "lesson_" + Constant.voaId + ".wav");
    }

    private void prepare(Uri uri) {
        // The old player is released first; releasePlayer also saves the listening time counted so
        // far.
        releasePlayer();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Both the max and later positions are in milliseconds, as getCurrentPosition reports
            // them.
            binding.originalSb.setMax(mp.getDuration());
            binding.originalTvDuration.setText(Util.formatTime(mp.getDuration() / 1000));
            // A play asked for during preparation, or by list mode, starts here.
            if (playWhenPrepared) {
                play();
            }
        });
        player.setOnCompletionListener(mp -> completed());
        player.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error handled, so completed is not called as well.
            prepared = false;
            stopTicking();
            binding.pagePlay.setImageResource(R.drawable.bofang);
            toast("音频加载失败");
            return true;
        });
        try {
            player.setDataSource(requireContext(), uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            toast("音频加载失败");
        }
    }

    private void play() {
        if (!prepared) {
            // Remembered only while a player exists to finish preparing; with none there is
            // nothing to start.
            playWhenPrepared = player != null;
            return;
        }
        playWhenPrepared = false;
        player.start();
        // Speeds other than 1.0 are applied right after start; 1.0 is left to the player's
        // default.
        if (SPEEDS[speed] != 1.0f) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(SPEEDS[speed]));
        }
        binding.pagePlay.setImageResource(R.drawable.zanting);
        // The start time is taken only when counting was off, so a repeated play adds no time
        // twice.
        if (!ticking) {
            lastTick = SystemClock.uptimeMillis();
            ticking = true;
        }
        // Removing before posting keeps a single tick loop running.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void pause() {
        playWhenPrepared = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        stopTicking();
        // binding is checked because pause is also reached through changePage, from outside this
        // fragment.
        if (binding != null) {
            binding.pagePlay.setImageResource(R.drawable.bofang);
        }
    }

    /** Plays the sentence at this position from its start. */
    private void playSentence(int position) {
        if (adapter == null || position < 0 || position >= rows.size()) {
            return;
        }
        // Unprepared, the seek is skipped and play only queues a start from where the player is.
        if (prepared) {
            // Timing is in seconds: 12.5 becomes a seek to 12500 ms.
            int at = (int) (rows.get(position).timing * 1000);
            player.seekTo(at);
            follow(at);
        }
        play();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The loop ends itself once playing stops, and play starts it again.
            if (player == null || !prepared || !player.isPlaying()) {
                return;
            }
            countListening();
            follow(player.getCurrentPosition());
            handler.postDelayed(this, 200);
        }
    };

    private void stopTicking() {
        // The time is counted and saved only while counting was on, so a second call adds nothing.
        if (ticking) {
            countListening();
            listening().edit().putLong("totalTimeToday", listened).apply();
        }
        ticking = false;
        handler.removeCallbacks(tick);
    }

    /** Seek bar, times and the playing sentence, highlighted and kept in sight. */
    private void follow(int position) {
        binding.originalSb.setProgress(position);
        binding.originalTvPlayTime.setText(Util.formatTime(position / 1000));
        int index = 0;
        // Picks the last sentence whose start has been reached: timings 0, 4.2 and 9.0 at 6000 ms
        // give index 1; before any start it stays 0.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).timing * 1000 <= position) {
                index = i;
            }
        }
        // The list is redrawn and scrolled only when the playing sentence changes, not on every
        // 200 ms tick.
        if (index != adapter.getPositionPlay()) {
            adapter.setPositionPlay(index);
            adapter.notifyDataSetChanged();
            binding.oriRv.scrollToPosition(index);
        }
    }

    private void completed() {
        stopTicking();
        binding.pagePlay.setImageResource(R.drawable.bofang);
        // Mode 1 loops, mode 2 loads the next lesson when there is one, and otherwise the player
        // rewinds to the start and stops.
        if (mode == 1) {
            player.seekTo(0);
            play();
        } else if (mode == 2 && nextLesson()) {
            // Set before load, so the new lesson's audio starts as soon as it is prepared.
            playWhenPrepared = true;
            load();
        } else {
            player.seekTo(0);
            follow(0);
        }
    }

    /** List mode: the next lesson of the list the lesson was opened from, as the list sets it. */
    private boolean nextLesson() {
        int next = Constant.homeidPosition + 1;
        // Lessons opened from 下载 or 收藏 never advance.
        if (Constant.isMyDown || Constant.isMyCollect) {
            return false;
        }
        if (youth()) {
            List<PointBean.DataDTO> list = Constant.pointDataDTOList;
            if (list == null || next >= list.size()) {
                return false;
            }
            PointBean.DataDTO d = list.get(next);
            Constant.voaid_quan = Integer.parseInt(d.getId());
            Constant.voaId = Constant.voaid_quan;
            Constant.AllTitleEn = d.getTitle();
            Constant.AllTitleCn = d.getTitleCn();
        } else {
            List<UkBean.DataDTO> list = Constant.ukDataDTOList;
            if (list == null || next >= list.size()) {
                return false;
            }
            UkBean.DataDTO d = list.get(next);
            Constant.voaid_quan = Integer.parseInt(d.getVoaId());
            // For "uk" voaId is the list id times 10; for other topics it is the id itself.
            Constant.voaId = "uk".equals(Constant.home_type) ? Constant.voaid_quan * 10 : Constant.voaid_quan;
            String pic = d.getPic();
            // The lesson number is the picture's file name: ".../123.jpg" gives 123.
            Constant.lessonId = Integer.parseInt(pic.substring(pic.lastIndexOf('/') + 1).replace(".jpg", ""));
            Constant.AllTitleEn = d.getTitle();
            Constant.AllTitleCn = d.getTitleCn();
        }
        Constant.homeidPosition = next;
        // Tells EvaFragment to rebuild its rows for the new lesson.
        Constant.isFirst_eva_mode = true;
        collected = false;
        downloaded = false;
        // The hosting activity redraws its title from the updated Constant titles.
        if (getActivity() instanceof UkOriDetailActivity) {
            ((UkOriDetailActivity) getActivity()).initTitle();
        } else if (getActivity() instanceof PointOriDetailActivity) {
            ((PointOriDetailActivity) getActivity()).initTitle();
        }
        return true;
    }

    /** Adds the time played since the last count to today's listening time. */
    private void countListening() {
        long now = SystemClock.uptimeMillis();
        // lastTick 1000 and now 1200 add 200 ms; moving lastTick on keeps the next count from
        // adding them again.
        listened += now - lastTick;
        lastTick = now;
        showListened(listened);
    }

    private SharedPreferences listening() {
        return requireContext().getSharedPreferences("PageVisitPrefs", Context.MODE_PRIVATE);
    }

    /** The ring fills over each five minutes listened; the text says the minutes of today. */
    private void showListened(long total) {
        // ROUND is 300000 ms: a total of 420000 fills the ring to 120000 of 300000 and shows
        // "7分钟".
        binding.cpbCountdown.setMax(ROUND);
        binding.cpbCountdown.setProgress(total % ROUND);
        binding.cpbCountdown.setCenterText(total / 60000 + "分钟");
    }

    /** Called when another tab is chosen. */
    public void changePage() {
        pause();
    }

    private void switchLanguage() {
        if (adapter != null) {
            adapter.setChangeEn(!adapter.isChangeEn());
            adapter.notifyDataSetChanged();
        }
    }

    private PopupWindow popup(View view) {
        // A full-screen focusable pop-up with a transparent background; each layout's liubai area
        // dismisses it.
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        return pop;
    }

    private void showMore() {
        // The pop-up is built anew each time, and showMoreState draws it from the fields.
        moreBinding = PopRightBinding.inflate(getLayoutInflater());
        morePop = popup(moreBinding.getRoot());
        moreBinding.liubai.setOnClickListener(v -> morePop.dismiss());
        showMoreState();
        moreBinding.Collect.setOnClickListener(v -> {
            if ("0".equals(Constant.uid)) {
                toast("请先登录");
                return;
            }
            // Sends "del" when the lesson is already collected and "insert" otherwise; getLike
            // takes the new state from the type that comes back.
            likePresenter.getLike("Zaldenix", 0, Constant.AppId, Constant.uid, collected ? "del" : "insert",
                    String.valueOf(Constant.voaId), 0, youth() ? "conceptChild" : "concept", "json");
        });
        moreBinding.down.setOnClickListener(v -> download());
        // The adapter's isChangeEn state goes along as 1 or 0.
        moreBinding.pdf.setOnClickListener(v -> likePresenter.getexport(Constant.voaId, Constant.home_type,
                adapter != null && adapter.isChangeEn() ? 1 : 0));
        moreBinding.beisu.setOnClickListener(v -> {
            // The new speed applies at once if the lesson is playing, otherwise at the next play.
            speed = (speed + 1) % SPEEDS.length;
            if (player != null && player.isPlaying()) {
                player.setPlaybackParams(new PlaybackParams().setSpeed(SPEEDS[speed]));
            }
            showMoreState();
        });
        moreBinding.playerMode.setOnClickListener(v -> {
            // The mode cycles 0, 1, 2 and back to 0, and completed reads it when the lesson ends.
            mode = (mode + 1) % MODES.length;
            showMoreState();
        });
        moreBinding.textsize.setOnClickListener(v -> {
            morePop.dismiss();
            showTextSize();
        });
        moreBinding.zyw.setOnClickListener(v -> {
            switchLanguage();
            showMoreState();
        });
    }

    private void showMoreState() {
        if (moreBinding == null) {
            return;
        }
        moreBinding.originalCollectImage.setImageResource(collected ? R.drawable.shoucang1 : R.drawable.myshoucang);
        moreBinding.originalCollectText.setText(collected ? "已收藏" : "收藏");
        moreBinding.downImage.setImageResource(downloaded ? R.drawable.downend : R.drawable.xiazai);
        moreBinding.downStatus.setText(downloaded ? "已下载" : "下载");
        moreBinding.originalBeisuImage.setImageResource(SPEED_ICONS[speed]);
        moreBinding.originalBeisuText.setText(SPEEDS[speed] + "倍");
        moreBinding.playerModeImage.setImageResource(MODE_ICONS[mode]);
        moreBinding.playerModeText.setText(MODES[mode]);
        moreBinding.originalCollectText1.setText(adapter != null && adapter.isChangeEn() ? "英文" : "中英");
    }

    private void showTextSize() {
        PopTextsizeBinding sizes = PopTextsizeBinding.inflate(getLayoutInflater());
        PopupWindow pop = new PopupWindow(sizes.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        SharedPreferences prefs = requireContext().getSharedPreferences("HomeDetail", Context.MODE_PRIVATE);
        // The size is stored as 1 (small) to 3 (big), 2 by default.
        int size = prefs.getInt("textSize", 2);
        sizes.textBigImage.setImageResource(size == 3 ? R.drawable.check_true : R.drawable.check_false);
        sizes.textMiddleImage.setImageResource(size == 2 ? R.drawable.check_true : R.drawable.check_false);
        sizes.textSmallImage.setImageResource(size == 1 ? R.drawable.check_true : R.drawable.check_false);
        View.OnClickListener choose = v -> {
            // Stores 3, 2 or 1 according to the row tapped and redraws the rows.
            prefs.edit().putInt("textSize", v == sizes.textBig ? 3 : v == sizes.textMiddle ? 2 : 1).apply();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pop.dismiss();
        };
        sizes.textBig.setOnClickListener(choose);
        sizes.textMiddle.setOnClickListener(choose);
        sizes.textSmall.setOnClickListener(choose);
    }

    /** The lesson's sentences into the database (one row each) and its audio into a file. */
    private void download() {
        if (downloaded) {
            toast("本课已下载");
            return;
        }
        // Nothing has loaded yet, so there is nothing to store.
        if (rows.isEmpty()) {
            return;
        }
        // The application context is the one handed to the background work below.
        Context context = requireContext().getApplicationContext();
        File file = audioFile(context);
        String url = NetWorkManager.redirect(Constant.audioURL);
        List<SentenceBean_SQL> lesson = new ArrayList<>();
        // The rows themselves get the lesson's id, number, type and titles before they are stored.
        for (SentenceBean_SQL row : rows) {
            row.voaid = Constant.voaId;
            row.lesson = Constant.lessonId;
            row.type = Constant.home_type;
            row.titleEn = Constant.AllTitleEn;
            row.titleCn = Constant.AllTitleCn;
            lesson.add(row);
        }
        moreBinding.downStatus.setText("下载中…");
        disposables.add(Observable.fromCallable(() -> {
                    // Any non-success HTTP status throws, so the error branch runs and no rows are
                    // written.
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                         FileOutputStream out = new FileOutputStream(file)) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        out.write(response.body().bytes());
                    }
                    // The database is written only after the whole audio file has been written.
                    DataBase.getInstence(context).API().deleteUserById(Constant.voaId);
                    for (SentenceBean_SQL row : lesson) {
                        DataBase.getInstence(context).API().insertOriSentence(row);
                    }
                    return lesson.size();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> {
                    downloaded = true;
                    toast("下载完成");
                    showMoreState();
                }, e -> {
                    // A partly written file is deleted, so lessonAudio does not pick it up later.
                    file.delete();
                    toast("下载失败，请稍后重试");
                    showMoreState();
                }));
    }

    @Override
    public void getLike(int result, String type, String voaId, String timing) {
        if (result == 1) {
            // The type that comes back decides the new state: "insert" means collected.
            collected = "insert".equals(type);
            toast(collected ? "收藏成功" : "取消收藏成功");
        } else {
            toast("收藏失败，请稍后重试");
        }
        showMoreState();
    }

    @Override
    public void getexport(exportpdfBean exportpdfBean) {
        if (exportpdfBean.getResult() == 1) {
            // The PDF path goes through NetWorkManager.redirect and opens in whatever app views
            // it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetWorkManager.redirect(exportpdfBean.getPath()))));
        } else {
            toast("暂无PDF");
        }
    }

    /** A tapped word: its meaning in the word pop-up. */
    private void clickWord(String word) {
        // The lesson is paused while the word pop-up is open.
        pause();
        wordBinding = PopWordsBinding.inflate(getLayoutInflater());
        wordPop = popup(wordBinding.getRoot());
        wordBinding.liubai.setOnClickListener(v -> wordPop.dismiss());
        wordBinding.wordDetail.setText(word);
        wordBinding.wordMeaning.setText("查询中…");
        wordBinding.wordBook.setOnClickListener(v -> {
            if ("0".equals(Constant.uid)) {
                toast("请先登录");
            } else {
                joinWordPresenter.joinWord("Zaldenix", Constant.uid, "insert", word, "json");
            }
        });
        // The meaning arrives later in getSearchWord and replaces 查询中….
        searchWordPresenter.getSearchWord(word);
    }

    @Override
    public void joinWord(joinWordBean joinWordBean) {
        toast(joinWordBean.getResult() == 1 ? "已加入 - 生词本" : "加入生词本失败,请退出重试");
    }

    @Override
    public void getSearchWord(SearchWordBean searchWordBean) {
        // No word pop-up has been opened, so there is nothing to fill.
        if (wordBinding == null) {
            return;
        }
        if (searchWordBean.getResult() != 1) {
            wordBinding.wordMeaning.setText("暂无释义");
            return;
        }
        wordBinding.wordPron.setText("[" + searchWordBean.getPron() + "]");
        wordBinding.wordMeaning.setText(searchWordBean.getDef());
        wordBinding.wordAudio.setOnClickListener(v -> {
            // Each tap releases the previous word player before making a new one.
            if (wordPlayer != null) {
                wordPlayer.release();
            }
            wordPlayer = new MediaPlayer();
            wordPlayer.setOnPreparedListener(MediaPlayer::start);
            wordPlayer.setOnErrorListener((mp, what, extra) -> {
                toast("该单词音频暂时没有收录");
                return true;
            });
            try {
                wordPlayer.setDataSource(requireContext(), Uri.parse(NetWorkManager.redirect(searchWordBean.getAudio())));
                wordPlayer.prepareAsync();
            } catch (IOException | RuntimeException e) {
                toast("该单词音频暂时没有收录");
            }
        });
    }

    private void releasePlayer() {
        // stopTicking comes first, so the listening time is saved before the player goes.
        stopTicking();
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void showLoading(String message) {
        binding.load.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.load.setVisibility(View.GONE);
    }

    @Override
    public void toast(String message) {
        if (getContext() == null) {
            return;
        }
        // With nothing on screen, any message also hides the spinner and shows the refresh button,
        // so a failed load can be retried.
        if (adapter == null) {
            hideLoading();
            binding.shuaxin.setVisibility(View.VISIBLE);
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        if (wordPlayer != null) {
            wordPlayer.release();
        }
        for (PopupWindow pop : new PopupWindow[]{morePop, wordPop}) {
            if (pop != null) {
                pop.dismiss();
            }
        }
        // Clearing cancels a running database read or download, so they cannot touch the views
        // after this.
        disposables.clear();
        originalPresenter.detachView();
        likePresenter.detachView();
        searchWordPresenter.detachView();
        joinWordPresenter.detachView();
        // Reset so that the next lesson opened is not treated as opened from 下载 or 收藏.
        Constant.isMyDown = false;
        Constant.isMyCollect = false;
        binding = null;
        super.onDestroyView();
    }
}
