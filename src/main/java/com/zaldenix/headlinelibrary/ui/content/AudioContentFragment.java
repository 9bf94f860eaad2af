/*
 * Shows one headline's sentence pairs in a list, with a play/pause button for its sound and a
 * share button. The sentences come from the arguments when they were passed in; otherwise
 * DataManager loads them and showSentences fills the shared list that SentenceAdapter reads. The
 * MediaPlayer is built lazily on the first tap and prepares asynchronously. mPrepared and
 * isPlaying() together decide what later taps do. onDestroyView cancels a pending load and
 * releases the player.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.DataManager;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.ui.Keys;
import com.zaldenix.headlinelibrary.ui.content.event.ContentBus;
import com.zaldenix.headlinelibrary.ui.content.event.PlayHeadlineEvent;
import com.zaldenix.module.toolbox.RxUtil;
import com.zaldenix.share.ShareListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One headline's sentences (English and Chinese) with its sound: play/pause and share.
 */
public class AudioContentFragment extends Fragment {
    /**
     * Backing list for SentenceAdapter, which reads it directly by position; only showSentences
     * replaces its contents.
     */
    private final List<HeadlineDetail> mSentences = new ArrayList<>();
    private Headline mHeadline;
    /**
     * Stays null until the first tap on the play button, and again after a failed setDataSource or
     * once the view is destroyed.
     */
    private MediaPlayer mPlayer;
    /**
     * Turns true only in the prepared callback, so a tap that comes while prepareAsync is still
     * running is ignored rather than calling start() too early.
     */
    private boolean mPrepared;
    private Button mPlayBtn;
    private RecyclerView mList;
    private Disposable mDetailDisposable;

    /**
     * Wraps the single headline as a one-item list at position 0 and adds its details, so
     * onCreateView shows the sentences without a fetch. An empty details list still leads to a
     * fetch.
     */
    public static Bundle buildArguments(Headline headline, ArrayList<HeadlineDetail> details) {
        ArrayList<Headline> headlines = new ArrayList<>();
        headlines.add(headline);
        Bundle args = buildArguments(headlines, 0);
        args.putParcelableArrayList(Keys.DETAIL, details);
        return args;
    }

    public static Bundle buildArguments(ArrayList<Headline> headlines, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(Keys.HEADLINE, headlines);
        args.putInt(Keys.POSITION, position);
        return args;
    }

    public static AudioContentFragment newInstance(Bundle args) {
        AudioContentFragment fragment = new AudioContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.headline_fragment_audio_content, container, false);
        ArrayList<Headline> headlines = requireArguments().getParcelableArrayList(Keys.HEADLINE);
        // The position must index into the passed list; for example, a one-item list with any
        // position other than 0 throws.
        mHeadline = headlines.get(requireArguments().getInt(Keys.POSITION));
        ((TextView) view.findViewById(R.id.headline_title_cn)).setText(mHeadline.titleCn);
        mList = view.findViewById(R.id.sentence_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new SentenceAdapter());
        mPlayBtn = view.findViewById(R.id.play_button);
        mPlayBtn.setOnClickListener(v -> togglePlay());
        view.findViewById(R.id.share_button).setOnClickListener(v -> share());

        ArrayList<HeadlineDetail> details = requireArguments().getParcelableArrayList(Keys.DETAIL);
        // Null and empty are treated the same: either one falls through to loading the details.
        if (details != null && !details.isEmpty()) {
            showSentences(details);
        } else {
            // Kept so onDestroyView can dispose it; then a reply that comes after the view is gone
            // does not reach showSentences.
            mDetailDisposable = DataManager.getInstance().getDetails(mHeadline)
                    .compose(RxUtil.applySingleIoScheduler())
                    .subscribe(this::showSentences,
                            e -> Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show());
        }
        // Posted as soon as the view is built, whether or not the sentences have loaded yet.
        ContentBus.BUS.post(new PlayHeadlineEvent(mHeadline));
        return view;
    }

    private void showSentences(List<HeadlineDetail> details) {
        mSentences.clear();
        mSentences.addAll(details);
        // A full refresh, because the whole list was replaced.
        mList.getAdapter().notifyDataSetChanged();
    }

    private void togglePlay() {
        // First tap: builds the player, sets the source and starts async preparation; playback
        // begins in the prepared callback. The button already reads the pause label before the
        // sound starts.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                mp.start();
            });
            // After playback ends the player stays prepared, so the next tap falls to the
            // mPrepared branch and starts it again.
            mPlayer.setOnCompletionListener(mp -> mPlayBtn.setText("播放"));
            try {
                mPlayer.setDataSource(mHeadline.sound);
                mPlayer.prepareAsync();
            } catch (Exception e) {
                Toast.makeText(getContext(), "无法播放", Toast.LENGTH_SHORT).show();
                mPlayer.release();
                mPlayer = null;
                return;
            }
            mPlayBtn.setText("暂停");
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayBtn.setText("播放");
        } else if (mPrepared) {
            mPlayer.start();
            mPlayBtn.setText("暂停");
        }
    }

    private void share() {
        // Passes the title, Chinese title, sound and pic; each listener callback only shows a
        // short toast for its outcome.
        Util.showShare(requireActivity(), mHeadline.title, mHeadline.titleCn, mHeadline.sound, mHeadline.pic,
                new ShareListener() {
                    @Override
                    public void onComplete(String platform, HashMap<String, Object> result) {
                        Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String platform, Throwable throwable, HashMap<String, Object> result) {
                        Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(String platform, HashMap<String, Object> result) {
                        Toast.makeText(getContext(), "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before the player is released, so a late detail reply cannot reach the list
        // after the view is gone.
        RxUtil.dispose(mDetailDisposable);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private class SentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
            // The views are looked up again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.headline_item_title, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reuses the headline row layout: the sentence goes in the title view and its Chinese
            // in the Chinese title view.
            HeadlineDetail detail = mSentences.get(position);
            ((TextView) holder.itemView.findViewById(R.id.headline_title)).setText(detail.sentence);
            ((TextView) holder.itemView.findViewById(R.id.headline_title_cn)).setText(detail.sentenceCn);
        }

        @Override
        public int getItemCount() {
            return mSentences.size();
        }
    }
}
