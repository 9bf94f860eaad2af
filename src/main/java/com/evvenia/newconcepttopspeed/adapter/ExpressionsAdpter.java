/*
 * Shows expression entries as rows with word, pronunciation and definition. Clicks are passed to
 * an optional CallBack owner. The adapter does not hand data to the callback as arguments. Before
 * calling back, it writes the clicked row's audio into expressionsAudio or its word into word, and
 * the callback reads these through the getters. Collected state lives in a per-position boolean
 * array that the owner changes through toggleCollected.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpressionsAdpter extends RecyclerView.Adapter<ExpressionsAdpter.ExpressionsViewHolder> {
    private Context context;
    private List<ExpressionsBean.DataDTO> list;
    private String word;
    private String expressionsAudio;
    private ExpressionsAdpter.CallBack callBack;
    /**
     * Collected state is indexed by adapter position, one slot per entry of the list given to the
     * constructor.
     */
    boolean[] collected;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExpressionsAudio() {
        return expressionsAudio;
    }

    public void setExpressionsAudio(String expressionsAudio) {
        this.expressionsAudio = expressionsAudio;
    }

    public ExpressionsAdpter.CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ExpressionsAdpter.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both methods run on the main thread from row clicks. clickListenWord takes no arguments, so
     * the audio to play must be read from getExpressionsAudio at call time.
     */
    public interface CallBack {
        void clickListenWord();

        void clickWordCollect(int position, boolean collected);
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<ExpressionsBean.DataDTO> getList() {
        return list;
    }

    public void setList(List<ExpressionsBean.DataDTO> list) {
        this.list = list;
    }
    List<String> wordList = new ArrayList<>();


    /**
     * The collected array is sized only here, to the length of this list. Any list later given to
     * setList must therefore not be longer, or binding will index past the array.
     */
    public ExpressionsAdpter(Context context, List<ExpressionsBean.DataDTO> list) {
        this.context = context;
        this.list = list;
        collected = new boolean[list.size()];
        Arrays.fill(collected, false);
    }

    @NonNull
    @Override
    public ExpressionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expressions, parent, false);
        return new ExpressionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressionsViewHolder holder, int position) {
        ExpressionsBean.DataDTO data = list.get(position);
        holder.setItem(data);


    }


    /**
     * Only the flag flips; the row keeps its old icon until the owner notifies the adapter so that
     * setItem runs again.
     */
    public void toggleCollected(int pos){
        collected[pos] = !collected[pos];

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class ExpressionsViewHolder extends RecyclerView.ViewHolder {
        ImageView expressions_listen, wordCollect;
        TextView wordDetail, wordPron, wordMean,sentence,sentenceCn;

        public ExpressionsViewHolder(@NonNull View itemView) {
            super(itemView);
            expressions_listen = itemView.findViewById(R.id.expressions_listen);
            wordDetail = itemView.findViewById(R.id.expressions_word);
            wordPron = itemView.findViewById(R.id.expressions_word_pron);
            wordMean = itemView.findViewById(R.id.expressions_word_mean);
            wordCollect=itemView.findViewById(R.id.wordCollect);

        }

        public void setItem(ExpressionsBean.DataDTO data) {
            // The icon reflects the flag at the holder's current adapter position, not at the
            // position passed to onBindViewHolder.
            if (collected[getAdapterPosition()]){
                wordCollect.setImageResource(R.drawable.speed_shoucang1);
            }else {
                wordCollect.setImageResource(R.drawable.speed_shoucang0);
            }

            // Concatenating with an empty string turns a null word or definition into the text
            // "null" rather than throwing.
            wordDetail.setText(data.getWord() + "");
            String result;
            try {
                // The pronunciation is URL-decoded as UTF-8, so "+" becomes a space and %XX
                // sequences become characters. A null pron makes decode throw.
                result = URLDecoder.decode(data.getPron(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // Decoded text shorter than two characters is shown as blank. For example, "a" gives
            // an empty label, while "ei" gives "[ei]".
            if (result.length()<2){
                wordPron.setText("");
            }else {

                wordPron.setText("[" + result + "]");
            }
            wordMean.setText(data.getDef() + "");
            expressions_listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listen icon, the word text and the whole row all do the same thing. Each
                    // stores this row's audio and then asks the owner to play it.
                    expressionsAudio = data.getAudio();
                    if (callBack != null) {
                        callBack.clickListenWord();
                    }

                }
            });
            wordDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expressionsAudio = data.getAudio();
                    if (callBack != null) {
                        callBack.clickListenWord();
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expressionsAudio = data.getAudio();
                    if (callBack != null) {
                        callBack.clickListenWord();
                    }
                }
            });
            wordCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state passed is the flag before any change; this listener does not
                    // toggle it. The callback is called without a null check, so a CallBack must
                    // be set before a collect icon is tapped.
                    word = data.getWord();

                    callBack.clickWordCollect(getAdapterPosition(),collected[getAdapterPosition()]);

                }
            });

        }
    }
}
