/*
 * Shows a lesson's sentences in a RecyclerView, each row pairing an English line with its Chinese
 * translation. Its data comes from one of three lists, and the constructor used decides which. For
 * the two online lists, onBindViewHolder breaks the English text into words with splitWord and
 * makes each word a tappable span that hands the word to CallBack. The fields positionPlay,
 * changeEn, isReadOri and isCn are read on each bind to choose the highlight colour and whether
 * the translation shows, so a change only appears on rows that are bound again.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.MyApplication;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 原文
 */
public class OriginalAdapter extends RecyclerView.Adapter<OriginalAdapter.CustomViewHolder> {

    /**
     * Gets each tapped word; while it is null, onClick checks first and taps do nothing.
     */
    private CallBack callBack;

    /**
     * Holds the two TextViews of item_original: the English sentence and its Chinese translation.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private TextView sentence, sentenceCn;

        public CustomViewHolder(View itemView) {
            super(itemView);
            sentence = itemView.findViewById(R.id.sentence);
            sentenceCn = itemView.findViewById(R.id.sentence_cn);
        }
    }

    private Context context;
    /**
     * Each constructor fills just one of these three lists, and onBindViewHolder and getItemCount
     * read the list that matches isNet and isUk.
     */
    private List<UkOriginalBean.DataDTO> list;
    private List<PointOriginalBean.VoatextDTO> list_point;
    private List<SentenceBean_SQL> list_sql;

    /**
     * With isNet true, true reads list and false reads list_point; the SQL constructor leaves it
     * at true.
     */
    private boolean isUk = true;//英音
    private boolean isNet = true;//在线课程
    private boolean changeEn = false;//switch 中英
    /**
     * Index of the row drawn in green as the current sentence, unless isReadOri is set.
     */
    private int positionPlay = 0;

    /**
     * Green marks the playing row; otherwise English is black and the translation gray.
     */
    private int gColor = Color.parseColor("#62bf98"), blackColor = Color.BLACK,
            graycolor= Color.parseColor("#b1b1b1");


    public OriginalAdapter(Context context, List<UkOriginalBean.DataDTO> list) {
        this.context = context;
        this.list = list;
        isUk = true;
    }

    public UkOriginalBean.DataDTO getItem(int position) {
        return list.get(position);
    }


    public OriginalAdapter(List<PointOriginalBean.VoatextDTO> list, Context context) {
        this.context = context;
        this.list_point = list;
        isUk = false;
    }

    public PointOriginalBean.VoatextDTO getItem_point(int position) {
        return list_point.get(position);
    }

    /**
     * Shows rows from list_sql only when isNet is false; with true, the bind and count paths read
     * list instead.
     */
    public OriginalAdapter(Context context, List<SentenceBean_SQL> list, boolean isNet) {
        this.context = context;
        this.list_sql = list;
        this.isNet = isNet;
    }

    public SentenceBean_SQL getSQLItem(int position) {
        return list_sql.get(position);
    }


    public int getPositionPlay() {
        return positionPlay;
    }

    public void setPositionPlay(int positionPlay) {
        this.positionPlay = positionPlay;
    }

    public boolean isChangeEn() {
        return changeEn;
    }

    public void setChangeEn(boolean changeEn) {
        this.changeEn = changeEn;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Read by onBindViewHolder as an sp size, then replaced on each bind by the value stored in
     * preferences.
     */
    private int textSize=1;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
    /**
     * When true, no row is highlighted and isCn alone decides whether translations show,
     * overriding changeEn.
     */
    private boolean isReadOri=false;

    public boolean isReadOri() {
        return isReadOri;
    }

    public void setReadOri(boolean readOri) {
        isReadOri = readOri;
    }


    private boolean isCn=false;

    public boolean isCn() {
        return isCn;
    }

    public void setCn(boolean cn) {
        isCn = cn;
    }

    @Override
    public OriginalAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_original, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Fills one row in three steps: text and spans, then colour and visibility, then a font size
     * from preferences that replaces any size set before.
     */
    @Override
    public void onBindViewHolder(final OriginalAdapter.CustomViewHolder holder, int position) {

        if (isNet) {
            if (isUk) {
                UkOriginalBean.DataDTO item = list.get(position);
                final List<String> words = splitWord(item.getSentence());
                SpannableStringBuilder spnBuilder = new SpannableStringBuilder();
                spnBuilder.append(item.getSentence());
                // wordStart is a field shared by every bind, so it is reset here before this
                // sentence's words are placed.
                wordStart = 0;
                // Each word is searched for from the end of the one before; for "a cat a dog" the
                // second "a" is found at 6, not at 0 again.
                for (int i = 0; i < words.size(); i++) {
                    // The search for each word starts where the previous word ended.
                    wordStart = item.getSentence().indexOf(words.get(i), i == 0 ? 0 : wordStart + words.get(i - 1).length());
                    // indexOf gives -1 when the word is not found from that point, and the span
                    // then starts at 0.
                    if (wordStart < 0) {
                        wordStart = 0;
                    }
                    // The anonymous span keeps its own copy of the index, so each span sends its
                    // own word.
                    final int finalI = i;
                    spnBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.clickWord(words.get(finalI));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the usual link underline so the tappable words look like
                            // plain text.
                            ds.setUnderlineText(false);
                        }
                    }, wordStart, wordStart + words.get(i).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                holder.sentence.setText(spnBuilder);
                // Without this movement method the TextView would not pass taps to the
                // ClickableSpans.
                holder.sentence.setMovementMethod(LinkMovementMethod.getInstance());//可点击
                // This sp size lasts only until the preference-based size is set at the end of the
                // method.
                holder.sentence.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                holder.sentenceCn.setText(item.getSentenceCn());


                // Compares the layout position with positionPlay; a match makes both lines green.
                if (holder.getLayoutPosition() == positionPlay && !isReadOri) {
                    /**
                     * 当前播放句
                     */
                    Constant.testNumber = holder.getAdapterPosition();
                    // These static values are updated each time the playing row is bound, so
                    // binding it again adds its word count again.
                    Constant.testWords = Constant.testWords + words.size();

                    holder.sentence.setTextColor(gColor);
                    holder.sentenceCn.setTextColor(gColor);
                } else {
                    holder.sentence.setTextColor(blackColor);
                    holder.sentenceCn.setTextColor(graycolor);
                }


                // changeEn hides the translation; the isReadOri block below runs next and replaces
                // that choice when set.
                if (!changeEn) {
                    holder.sentenceCn.setVisibility(View.VISIBLE);
                } else {
                    holder.sentenceCn.setVisibility(View.GONE);
                }

                if (isReadOri){
                    if (isCn){
                        holder.sentenceCn.setVisibility(View.VISIBLE);
                    }else {
                        holder.sentenceCn.setVisibility(View.GONE);
                    }
                }

            } else {//美音
                // Same steps as the list branch, reading from list_point.
                PointOriginalBean.VoatextDTO item = list_point.get(position);
                final List<String> words = splitWord(item.getSentence());
                SpannableStringBuilder spnBuilder = new SpannableStringBuilder();
                spnBuilder.append(item.getSentence());
                wordStart = 0;
                for (int i = 0; i < words.size(); i++) {
                    wordStart = item.getSentence().indexOf(words.get(i), i == 0 ? 0 : wordStart + words.get(i - 1).length());
                    if (wordStart < 0) {
                        wordStart = 0;
                    }
                    final int finalI = i;
                    spnBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.clickWord(words.get(finalI));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, wordStart, wordStart + words.get(i).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                holder.sentence.setText(spnBuilder);
                holder.sentence.setMovementMethod(LinkMovementMethod.getInstance());//可点击
                holder.sentence.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                holder.sentenceCn.setText(item.getSentenceCn());

                if (holder.getLayoutPosition() == positionPlay&& !isReadOri) {
                    /**
                     * 当前播放句
                     */
                    Constant.testNumber = holder.getAdapterPosition();
                    Constant.testWords = Constant.testWords + words.size();

                    holder.sentence.setTextColor(gColor);
                    holder.sentenceCn.setTextColor(gColor);
                } else {
                    holder.sentence.setTextColor(blackColor);
                    holder.sentenceCn.setTextColor(graycolor);
                }


                if (!changeEn) {
                    holder.sentenceCn.setVisibility(View.VISIBLE);
                } else {
                    holder.sentenceCn.setVisibility(View.GONE);
                }
                if (isReadOri){
                    if (isCn){
                        holder.sentenceCn.setVisibility(View.VISIBLE);
                    }else {
                        holder.sentenceCn.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Local rows get plain text: no word spans, no tap handling, and no change to the
            // Constant values.
            SentenceBean_SQL item = list_sql.get(position);
            holder.sentence.setText(item.getSentence());
            holder.sentenceCn.setText(item.getSentenceCn());

            if (holder.getLayoutPosition() == positionPlay&& !isReadOri) {
                holder.sentence.setTextColor(gColor);
                holder.sentenceCn.setTextColor(gColor);
            } else {
                holder.sentence.setTextColor(blackColor);
                holder.sentenceCn.setTextColor(graycolor);
            }

            if (!changeEn) {
                holder.sentenceCn.setVisibility(View.VISIBLE);
            } else {
                holder.sentenceCn.setVisibility(View.GONE);
            }
            if (isReadOri){
                if (isCn){
                    holder.sentenceCn.setVisibility(View.VISIBLE);
                }else {
                    holder.sentenceCn.setVisibility(View.GONE);
                }
            }
        }
        // The stored value defaults to 2 and is mapped 1→15, 2→18 and any other value →21, so a
        // stored 3 gives 21 for both lines; the one-argument setTextSize uses sp.
        textSize = MyApplication.getContext().getSharedPreferences("HomeDetail", Context.MODE_PRIVATE).getInt("textSize", 2);
        if (textSize == 1) {
            holder.sentence.setTextSize(15);
            holder.sentenceCn.setTextSize(15);

        } else if (textSize == 2) {
            holder.sentence.setTextSize(18);
            holder.sentenceCn.setTextSize(18);
        } else {
            holder.sentence.setTextSize(21);
            holder.sentenceCn.setTextSize(21);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the same list the bind reads; if that list is null the count is 0, so no row is
        // bound.
        if (isNet) {
            if (isUk) {
                return list != null ? list.size() : 0;
            } else {
                return list_point != null ? list_point.size() : 0;
            }
        } else {
            return list_sql != null ? list_sql.size() : 0;
        }
    }

    /**
     * Where the current word's span begins; used only inside the bind loops.
     */
    private int wordStart = 0;


    /**
     * 提取句子中的英文单词
     */
    public List<String> splitWord(String sentence) {
        // Null or empty text gives an empty list, so the span loop runs zero times.
        if (TextUtils.isEmpty(sentence))
            return new ArrayList<>();
        List<String> mWords = new ArrayList<>();
        // A word is a run of ASCII letters, hyphens and apostrophes, so "Don't stop-it, Tom 2."
        // gives "Don't", "stop-it" and "Tom" and drops the digit.
        String regex = "[a-zA-Z-']+";
        Matcher matcher = Pattern.compile(regex).matcher(sentence);
        while (matcher.find()) {
            mWords.add(matcher.group(0));
        }
        return mWords;
    }


    /**
     * Set with setCallBack; clickWord gets the exact matched text, with case and apostrophes kept.
     */
    public interface CallBack {
        void clickWord(String word);
    }
}
