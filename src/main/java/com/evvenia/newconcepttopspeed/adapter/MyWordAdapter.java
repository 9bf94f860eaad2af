/*
 * Binds word-book rows and plays a word's audio when its button is tapped. One MediaPlayer is
 * shared by all rows: play releases the previous player before making a new one, so at most one
 * word sounds at a time. The owning screen must call release when it closes.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.databinding.ItemMywordBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;

import java.io.IOException;
import java.util.List;

/**
 * Rows of the word book: the word, its pronunciation and meaning; the play button reads it aloud.
 */
public class MyWordAdapter extends RecyclerView.Adapter<MyWordAdapter.Holder> {
    private final List<ExpressionsBean.DataDTO> words;
    /**
     * null when nothing is playing or preparing.
     */
    private MediaPlayer player;

    public MyWordAdapter(List<ExpressionsBean.DataDTO> words) {
        this.words = words;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemMywordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExpressionsBean.DataDTO word = words.get(position);
        holder.binding.wordEn.setText(word.getWord());
        holder.binding.yinbiao.setText(word.getPron());
        holder.binding.Translation.setText(word.getDef());
        // Captures this row's word, so the tap plays the audio of the word bound here.
        holder.binding.wordplay.setOnClickListener(v -> play(word.getAudio()));
    }

    private void play(String audio) {
        // A word with no audio ignores the tap and leaves any current playback running.
        if (audio == null || audio.isEmpty()) {
            return;
        }
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        // prepareAsync returns at once; playback starts only when the source is ready.
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(audio);
            player.prepareAsync();
        } catch (IOException e) {
            // If the source can't be set, the player is freed and nothing plays.
            release();
        }
    }

    /** Stops the word being read, if any. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMywordBinding binding;

        Holder(ItemMywordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
