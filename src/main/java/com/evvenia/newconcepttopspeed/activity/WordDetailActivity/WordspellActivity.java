/*
 * Runs a spelling drill. For each word the definition is shown, the user types the spelling, and
 * Check records 1 or 0 in results before showing Next or, on the last word, End. End opens a
 * full-screen popup with the score over the words reached. The add button sends the current word
 * to joinWordPresenter, whose joinWord callback sets isAdd, and Next clears it.
 */
package com.evvenia.newconcepttopspeed.activity.WordDetailActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityWordspellBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;
import com.evvenia.newconcepttopspeed.util.WordDrillUtil;

import java.util.List;
import java.util.Random;

/**
 * Spelling quiz over Constant.ExpressionsEn, one word at a time. position is the index of the word
 * on screen.
 */
public class WordspellActivity extends AppCompatActivity implements joinWordContract.joinWordView {
    /**
     * Read once when the activity is built. onCreate calls list.get(0) unconditionally, so the
     * list must hold at least one entry.
     */
    List<ExpressionsBean.DataDTO> list = Constant.ExpressionsEn;
    /**
     * Expected spelling for the current position, replaced on each Next.
     */
    private String word;
    private int correctSum = 0;
    private String answer;
    private TextView correctText;
    private Random rand = new Random();
    private TextView percentText;
    private TextView totalText;
    private TextView yzcut_confirm;
    private PopupWindow popupWindowWord;
    private ActivityWordspellBinding binding;
    /**
     * One slot per word: 1 for correct, 0 for wrong, null for never checked.
     */
    private Integer[] results;
    private joinWordPresenter joinWordpresenter;
    int random1;
    int random2;
    int random3;
    private int position=0;
    /**
     * True once the server confirmed adding the current word. It blocks repeat requests until Next
     * resets it.
     */
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordspellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        joinWordpresenter = new joinWordPresenter();
        // Registers this activity so the presenter's results come back through joinWord and toast.
        joinWordpresenter.attchView(this);
        getWindow().setStatusBarColor(Color.parseColor("#59C395"));
        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (results == null) {
            // Sized to the list, so results[position] is valid for every index the quiz can reach.
            results = new Integer[list.size()];
        }
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdd){
                    // Sends the word at the current position. isAdd only changes when joinWord
                    // receives a result of 1.
                    joinWordpresenter.joinWord("Zaldenix",Constant.uid,"insert",list.get(position).getWord(),"json");
                }else {
                    toast("此单词已经加入生词本了,请勿重复添加");
                }

            }
        });
        // At this point the field is usually empty. Check reads it again before comparing.
        answer = binding.wordspellWord0.getText().toString().trim();
        // position is still 0 here, so the first entry is shown.
        word = list.get(position).getWord();
        binding.wordspellWord1.setText(word);
        binding.wordspellWord2.setText(list.get(position).getDef());
        binding.expressionsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer = binding.wordspellWord0.getText().toString().trim();
                binding.wordspellWord1.setVisibility(View.VISIBLE);
                binding.expressionsJudge.setVisibility(View.VISIBLE);
                // The answer is trimmed and compared case-insensitively, so " Apple " matches
                // "apple".
                if (answer.equalsIgnoreCase(word)) {
                    results[position] = 1;
                    binding.expressionsJudge.setImageResource(R.drawable.new_yes);
                    binding.wordspellWord0.setTextColor(ContextCompat.getColor(WordspellActivity.this, R.color.homeList_back));
                    binding.wordspellWord1.setVisibility(View.VISIBLE);
                } else {
                    // Check is hidden right after this handler runs, so each word normally gets
                    // exactly one result.
                    results[position] = 0;
                    binding.expressionsJudge.setImageResource(R.drawable.new_no);
                    binding.wordspellWord0.setTextColor(ContextCompat.getColor(WordspellActivity.this, R.color.red));
                    binding.wordspellWord1.setVisibility(View.VISIBLE);
                }
                // On the last word, End replaces Next. Next is never shown there, so position++
                // never passes the last index.
                if (position >= list.size() - 1) {
                    binding.expressionsEnd.setVisibility(View.VISIBLE);
                    binding.expressionsCheck.setVisibility(View.GONE);
                    binding.expressionsNext.setVisibility(View.GONE);

                } else {
                    binding.expressionsCheck.setVisibility(View.GONE);
                    binding.expressionsNext.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.expressionsNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the added flag so the new word can be added to the word book.
                isAdd =false;
                position++;
                binding.expressionsJudge.setVisibility(View.INVISIBLE);
                // Clears the previous answer and hides the solution until the next Check.
                binding.wordspellWord0.setText("");
                word = list.get(position).getWord();
                binding.wordspellWord1.setText(word);
                binding.wordspellWord1.setVisibility(View.INVISIBLE);
                binding.wordspellWord2.setText(list.get(position).getDef());
                binding.expressionsCheck.setVisibility(View.VISIBLE);
                binding.expressionsNext.setVisibility(View.GONE);
            }
        });
        binding.expressionsEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getLayoutInflater().inflate(R.layout.pop_yzcut, null);
                // The popup is focusable and fills the parent, so it takes input while open.
                popupWindowWord = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                //显示PopupWindow
                popupWindowWord.showAtLocation(binding.chen, Gravity.BOTTOM, 0, 0);
                WordDrillUtil.dimWhileShown(WordspellActivity.this, popupWindowWord);
                correctText = view.findViewById(R.id.yzcut_text11);
                percentText = view.findViewById(R.id.yzcut_text22);
                totalText = view.findViewById(R.id.yzcut_text33);
                yzcut_confirm = view.findViewById(R.id.yzcut_confirm);
                // Reset here so the count starts from zero each time the popup is built.
                correctSum = 0;
                // Counts only words 0..position, the ones reached. Null slots are skipped and count
                // as not correct.
                for (int i = 0; i < position + 1; i++) {
                    if(results[i]!=null){
                        if (results[i] == 1) {
                            correctSum++;
                        }
                    }

                }
                // Example: 7 correct of 10 reached gives 7.0 / 10.0 * 100 = 70.0. intValue
                // truncates, so 2 of 3 gives 66.67, shown as 66.
                Double percent = Double.parseDouble(String.valueOf(correctSum)) / Double.parseDouble(String.valueOf(position + 1)) * 100;
                int accuracy = new Double(percent).intValue();
                correctText.setText(correctSum + "");
                percentText.setText(accuracy + "%");
                // Shows the full list length, even though the score above uses position + 1.
                totalText.setText(list.size() + "");
                // Confirm closes the popup first and then ends the activity.
                yzcut_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowWord.dismiss();
                        finish();
                    }
                });

            }
        });

    }

    /**
     * Left empty, so no loading indicator appears while an add request is in flight.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void joinWord(joinWordBean joinWordBean) {
        // Only a result of 1 counts as success. Any other value leaves isAdd false, so the user
        // can try again.
        if (joinWordBean.getResult()==1){
            toast("加入生词本成功");
            isAdd = true;
        }
        else {
            toast("加入生词本失败,请退出重试");
        }
    }
}
