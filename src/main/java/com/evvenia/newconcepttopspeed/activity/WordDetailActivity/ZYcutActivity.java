/*
 * Runs a vocabulary quiz over the entries in Constant.ExpressionsEn. Each question shows one
 * entry's definition and four word buttons. The slot randInt holds that entry's word, and the
 * other three buttons hold words from other random entries. The first tap on a button scores the
 * question into results, plays the word's audio and colours the buttons; later taps only re-mark
 * the correct slot. The next button moves position forward and redraws the question, and on the
 * last entry it gives way to a finish button whose popup reports the score. A separate button asks
 * joinWordPresenter to add the current word to the word book, and its outcome is handled in
 * joinWord.
 */
package com.evvenia.newconcepttopspeed.activity.WordDetailActivity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityZycutBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;
import com.evvenia.newconcepttopspeed.util.WordDrillUtil;

import java.util.List;
import java.util.Random;

/**
 * Implements joinWordContract.joinWordView and is handed to the presenter in onCreate, so the
 * add-to-word-book result is handled by the joinWord method at the end of this class.
 */
public class ZYcutActivity extends AppCompatActivity implements joinWordContract.joinWordView {

    /**
     * Read when the activity object is built, and every index used below indexes this list. The
     * list must not be empty, because onCreate calls list.get(0) and rand.nextInt(list.size()),
     * and nextInt throws for a size of 0.
     */
    List<ExpressionsBean.DataDTO> list = Constant.ExpressionsEn;
    private ActivityZycutBinding binding;
    /**
     * True until the first tap on a choice for the current question. It stops later taps from
     * overwriting results[position], and the next handler sets it back to true.
     */
    private boolean ischoice = true;
    private Random rand;

    private int[] wordnull = new int[4];

    /**
     * Only grows, by one per next tap, and stops at list.size() - 1.
     */
    private int position = 0; //下标
    /**
     * Slot of the correct word, from 0 (choiceOne) to 3 (choiceFour). It starts at 0, so the first
     * question always puts the answer in choiceOne.
     */
    private int randInt = 0;
    /**
     * List indices of the three wrong-answer words for the current question.
     */
    int random1, random2, random3;

    /**
     * Holds 1 for a correct first tap and 0 for a wrong one. A question skipped with next, or not
     * yet reached, stays null.
     */
    private Integer[] results; //记录对错
    /**
     * Recomputed from results each time the summary popup opens.
     */
    private int correctSum = 0; //对的个数

    private joinWordPresenter joinWordpresenter;
    /**
     * Set only by a successful joinWord response and cleared on next. After a successful add, the
     * button shows a warning instead of sending again until the next question.
     */
    private boolean isAdd = false;

    //弹窗
    private PopupWindow popupWindowWord;
    private TextView correctText, percentText, totalText, yzcut_confirm;

    //音频
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Wires up the layout, the presenter and every click handler, then draws the first question.
     * The quiz state lives in the fields above and is changed from these handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZycutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        joinWordpresenter = new joinWordPresenter();
        // The presenter gets its view here, before the add button can send any request.
        joinWordpresenter.attchView(this);
        getWindow().setStatusBarColor(Color.parseColor("#59C395"));
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdd) {
                    // Sends the word of the entry on screen, so the word added always matches the
                    // current question.
                    joinWordpresenter.joinWord("Zaldenix", Constant.uid, "insert", list.get(position).getWord(), "json");
                } else {
                    toast("此单词已经加入生词本了,请勿重复添加");
                }
            }
        });
        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rand = new Random();
        // The loops below compare against 0 rather than position, which gives the same result here
        // because position is still 0.
        binding.wordChoice.setText(list.get(position).getDef());
        // Always true here, because randInt starts at 0. So onCreate only builds the layout with
        // the answer in choiceOne, and the other three layouts are built in the next handler.
        if (randInt == 0) {
            random1 = rand.nextInt(list.size());
            random2 = rand.nextInt(list.size());
            random3 = rand.nextInt(list.size());
            binding.choiceOne.setText(list.get(position).getWord());
            // Redraws the index up to 15 times until it differs from the answer's index. If every
            // draw hits the answer, setText is never called and choiceTwo keeps its earlier text.
            for (int i = 0; i < 15; i++) {
                if (random1 != 0) {
                    binding.choiceTwo.setText(list.get(random1).getWord());
                    break;
                } else {
                    random1 = rand.nextInt(list.size());
                }
            }
            // Same retry, but it also rejects random1 so that two buttons do not show the same
            // word.
            for (int i = 0; i < 15; i++) {
                if (random2 != 0 && random2 != random1) {
                    binding.choiceThree.setText(list.get(random2).getWord());
                    break;
                } else {
                    random2 = rand.nextInt(list.size());
                }
            }
            // Must avoid the answer and both earlier picks. With fewer than four entries no such
            // index exists, so this loop always runs out.
            for (int i = 0; i < 15; i++) {
                if (random3 != 0 && random3 != random1 && random3 != random2) {
                    binding.choiceFour.setText(list.get(random3).getWord());
                    break;
                } else {
                    random3 = rand.nextInt(list.size());
                }
            }
        }

        // Sized to the list, so results[position] is valid for every position that can be reached.
        // It uses Integer rather than int so that unanswered questions stay null.
        results = new Integer[list.size()];
        binding.completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置布局
                @SuppressLint("InflateParams") View contentView = getLayoutInflater().inflate(R.layout.pop_yzcut, null);
                // Full-screen and focusable, because the last constructor argument is true.
                popupWindowWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                //设置位置
                popupWindowWord.showAtLocation(binding.chen, Gravity.BOTTOM, 0, 0);
                //设置窗口透明度
                WordDrillUtil.dimWhileShown(ZYcutActivity.this, popupWindowWord);
                correctText = contentView.findViewById(R.id.yzcut_text11);
                percentText = contentView.findViewById(R.id.yzcut_text22);
                totalText = contentView.findViewById(R.id.yzcut_text33);
                yzcut_confirm=contentView.findViewById(R.id.yzcut_confirm);
                // Reset before counting, so reopening the popup does not add to an earlier total.
                correctSum = 0;
                // Counts only the questions up to the current one. The null check must come first,
                // because comparing a null Integer with 1 unboxes it and throws.
                for(int i=0;i<position+1;i++){
                    if(results[i]!=null&&results[i] == 1){
                        correctSum++;
                    }
                }
                // The divisor is every question reached, answered or not. For example, 7 correct
                // at position 9 gives 7 / 10 * 100 = 70.0.
                double percent=(Double.parseDouble(String.valueOf(correctSum))/Double.parseDouble(String.valueOf(position+1)))*100;
                // intValue truncates, so 2 correct out of 3 (66.67) shows as 66%.
                int accuracy=(new Double(percent)).intValue();

                correctText.setText(correctSum+"");
                percentText.setText(accuracy+"%");
                // Shows the size of the whole list, not the number of questions reached.
                totalText.setText(list.size()+"");

                //设置windows的消失点击事件
                yzcut_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the summary also ends the activity.
                        popupWindowWord.dismiss();
                        finish();
                    }
                });
            }
        });
        // Grades only the first tap per question. It clears all four backgrounds, reveals
        // checkAnswer, plays the word, records 1 or 0, and marks this button green or red. The
        // block after the if then marks the correct slot green, so a wrong pick shows both red and
        // green.
        binding.choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    //单词音频播放
                    playWord();
                    if (randInt == 0) {
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                        results[position] = 1;
                    } else {
                        results[position] = 0;
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                // Runs even when ischoice is false, so repeat taps only re-mark the correct slot
                // and never change results.
                if (randInt == 0) {
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 1) {
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 2) {
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 3) {
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                // Locks grading until the next handler sets ischoice back to true.
                ischoice = false;
            }
        });

        // Works like the choiceOne handler, except that slot 1 is the one judged.
        binding.choiceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    //单词音频播放
                    playWord();
                    if (randInt == 1) {
                        binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                        results[position] = 1;
                    } else {
                        results[position] = 0;
                        binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                if (randInt == 0) {
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 1) {
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 2) {
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 3) {
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoice = false;
            }
        });
        // Works like the choiceOne handler, except that slot 2 is judged. The audio starts before
        // checkAnswer is shown, which has no effect on scoring.
        binding.choiceThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    //单词音频播放
                    playWord();
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    if (randInt == 2) {
                        binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                        results[position] = 1;
                    } else {
                        results[position] = 0;
                        binding.choiceThree.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                if (randInt == 0) {
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 1) {
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 2) {
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 3) {
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoice = false;
            }
        });
        // Works like the choiceOne handler, except that slot 3 is judged.
        binding.choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    //单词音频播放
                    playWord();
                    if (randInt == 3) {
                        binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                        results[position] = 1;
                    } else {
                        results[position] = 0;
                        binding.choiceFour.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }

                if (randInt == 0) {
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 1) {
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 2) {
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 3) {
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoice = false;
            }
        });
        // Resets the per-question flags and backgrounds and moves position forward unless it is
        // already at the end. It then picks a new answer slot and fills all four buttons.
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAdd = false;
                ischoice = true;
                binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                binding.showDetail.setVisibility(View.GONE);
                binding.checkAnswer.setVisibility(View.GONE);
                // Keeps position inside the list even if this handler runs again on the last
                // entry.
                if (position < list.size() - 1) {
                    position = position + 1;
                }
                // nextInt(4) gives a value from 0 to 3, one for each button, and the final else
                // branch handles 3.
                randInt = rand.nextInt(4);
                // Once the last entry is on screen, completeText replaces the next button and
                // opens the score popup.
                if (position == list.size() - 1) {
                    binding.nextText.setVisibility(View.GONE);
                    binding.completeText.setVisibility(View.VISIBLE);
                }
                binding.wordChoice.setText(list.get(position).getDef());
                // The answer goes in choiceOne, and the other three buttons get wrong-answer words
                // in order.
                if (randInt == 0) {
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());
                    binding.choiceOne.setText(list.get(position).getWord());
                    // This branch retries 15 times, while the other branches retry 150 times. With
                    // n entries, each draw hits a rejected index with a chance of about 1/n to
                    // 3/n, so running out needs a very small list. When a loop runs out, its
                    // button keeps the word from the previous question.
                    for (int i = 0; i < 15; i++) {
                        if (random1 != position) {
                            binding.choiceTwo.setText(list.get(random1).getWord());
                            break;
                        } else {
                            random1 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 15; i++) {
                        if (random2 != position && random2 != random1) {
                            binding.choiceThree.setText(list.get(random2).getWord());
                            break;
                        } else {
                            random2 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 15; i++) {
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getWord());
                            break;
                        } else {
                            random3 = rand.nextInt(list.size());
                        }
                    }
                } else if (randInt == 1) {
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());
                    binding.choiceTwo.setText(list.get(position).getWord());
                    for (int i = 0; i < 150; i++) {
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getWord());
                            break;
                        } else {
                            random1 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random2 != position && random2 != random1) {
                            binding.choiceThree.setText(list.get(random2).getWord());
                            break;
                        } else {
                            random2 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getWord());
                            break;
                        } else {
                            random3 = rand.nextInt(list.size());
                        }
                    }
                } else if (randInt == 2) {
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());
                    binding.choiceThree.setText(list.get(position).getWord());
                    for (int i = 0; i < 150; i++) {
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getWord());
                            break;
                        } else {
                            random1 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random2 != position && random2 != random1) {
                            binding.choiceTwo.setText(list.get(random2).getWord());
                            break;
                        } else {
                            random2 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getWord());
                            break;
                        } else {
                            random3 = rand.nextInt(list.size());
                        }
                    }
                } else {
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());
                    binding.choiceFour.setText(list.get(position).getWord());
                    for (int i = 0; i < 150; i++) {
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getWord());
                            break;
                        } else {
                            random1 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random2 != position && random2 != random1) {
                            binding.choiceTwo.setText(list.get(random2).getWord());
                            break;
                        } else {
                            random2 = rand.nextInt(list.size());
                        }
                    }
                    for (int i = 0; i < 150; i++) {
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceThree.setText(list.get(random3).getWord());
                            break;
                        } else {
                            random3 = rand.nextInt(list.size());
                        }
                    }
                }
            }
        });
    }

    /** Plays the current word's audio, releasing the player before. */
    private void playWord() {
        // Keeps the returned player, so the next playback and onDestroy both act on the current
        // instance.
        mediaPlayer = WordDrillUtil.play(this, mediaPlayer, list.get(position).getAudio());
    }

    @Override
    protected void onDestroy() {
        // Releases whichever player WordDrillUtil.play returned last, since the field starts as a
        // new MediaPlayer and is replaced on each playback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void joinWord(joinWordBean bean) {
        // Only a result of 1 counts as success. Any other value leaves isAdd false, so the user
        // can press the add button again for the same word.
        if (bean.getResult() == 1) {
            toast("加入生词本成功");
            isAdd = true;
        } else {
            toast("加入生词本失败,请退出重试");
        }
    }
}
