/*
 * Binds the 评测 sentences and keeps three positions that shape every row: opened, recording and
 * listening. Tapping a row makes it the opened one and rebinds all rows, so exactly one row shows
 * its controls. The screen calls setRecording and setListening to mark which row's icon is active.
 * The four buttons pass the row's current position to the CallBack, which does the playing,
 * recording and uploading.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ItemEvaluatingBinding;
import com.zaldenix.mse.SentenceResult;

import java.util.List;

/**
 * 评测's sentences: a tapped row opens its controls (original clip, record, own recording,
 * publish); a scored row shows its score and its words coloured by score.
 */
public class EvaluatingAdapter extends RecyclerView.Adapter<EvaluatingAdapter.Holder> {
    /** One sentence and what its reading got. */
    public static class Row {
        public final String sentence;
        public final String sentenceCn;
        public final String paraId;
        public final String idIndex;
        public final double timing;
        public final double endTiming;
        /**
         * -1 means not yet scored; from 0 upward, the row shows the score and the coloured words.
         */
        public int score = -1;
        /**
         * colour reads these whenever score is 0 or more, so a scored row needs its words set.
         */
        public List<SentenceResult.Word> words;
        /** The recording on the server, and where it is kept here. */
        public String url;
        public String path;

        public Row(String sentence, String sentenceCn, String paraId, String idIndex, double timing, double endTiming) {
            this.sentence = sentence;
            this.sentenceCn = sentenceCn;
            this.paraId = paraId;
            this.idIndex = idIndex;
            this.timing = timing;
            this.endTiming = endTiming;
        }
    }

    public interface CallBack {
        void clickPlay(int position);

        void clickRecord(int position);

        void clickListen(int position);

        void clickUpload(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemEvaluatingBinding binding;

        Holder(ItemEvaluatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Row> rows;
    private CallBack callBack;
    /**
     * The first row starts open, and only one row is open at a time.
     */
    private int opened = 0;
    /**
     * -1 means no row is recording; listening uses the same value for no playback.
     */
    private int recording = -1;
    private int listening = -1;

    public EvaluatingAdapter(List<Row> rows) {
        this.rows = rows;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public Row getItem(int position) {
        return rows.get(position);
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRecording(int recording) {
        this.recording = recording;
        // Rebinds every row, because both the old and the new positions change their icon.
        notifyDataSetChanged();
    }

    public void setListening(int listening) {
        this.listening = listening;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemEvaluatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Row row = rows.get(position);
        ItemEvaluatingBinding b = holder.binding;
        b.sentenceEn.setText(row.sentence);
        b.sentenceCn.setText(row.sentenceCn);
        // Rows other than the opened one hide their controls.
        b.isShow.setVisibility(position == opened ? View.VISIBLE : View.GONE);
        b.playStop.setImageResource(position == recording ? R.drawable.luyin1 : R.drawable.luyin0);
        b.listen.setImageResource(position == listening ? R.drawable.erji1 : R.drawable.erji0);
        // A scored row replaces the plain sentence with the coloured one.
        if (row.score >= 0) {
            b.scoreEva.setText(row.score + "分");
            b.sentenceEva.setText(colour(row));
            b.sentenceEva.setVisibility(View.VISIBLE);
            b.sentenceEn.setVisibility(View.GONE);
        } else {
            b.scoreEva.setText("");
            b.sentenceEva.setVisibility(View.GONE);
            b.sentenceEn.setVisibility(View.VISIBLE);
        }
        b.itemLine.setOnClickListener(v -> {
            // Uses the holder's position at tap time rather than the bound position, so changes to
            // the list don't open the wrong row.
            opened = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
        // callBack must be set before the first tap, or these calls throw NullPointerException.
        b.evaPlay.setOnClickListener(v -> callBack.clickPlay(holder.getAdapterPosition()));
        b.playStop.setOnClickListener(v -> callBack.clickRecord(holder.getAdapterPosition()));
        b.listen.setOnClickListener(v -> callBack.clickListen(holder.getAdapterPosition()));
        b.upload.setOnClickListener(v -> callBack.clickUpload(holder.getAdapterPosition()));
    }

    /** Each scored word in its colour: green from 80, black from 60, red below. */
    static SpannableStringBuilder colour(Row row) {
        SpannableStringBuilder text = new SpannableStringBuilder(row.sentence);
        int from = 0;
        for (SentenceResult.Word word : row.words) {
            int at = row.sentence.indexOf(word.content, from);
            // A word not found in the sentence stays uncoloured and does not move the search on.
            if (at < 0) {
                continue;
            }
            // For example, a score of 85 is green, 60 is black and 59 is red.
            int color = word.score >= 80 ? Color.parseColor("#59C395") : word.score >= 60 ? Color.BLACK : Color.RED;
            text.setSpan(new ForegroundColorSpan(color), at, at + word.content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = at + word.content.length();
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
