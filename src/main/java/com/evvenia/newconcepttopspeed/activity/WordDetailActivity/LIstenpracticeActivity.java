/*
 * Runs a listening quiz over the expressions in Constant.ExpressionsEn. For each index it plays
 * that word's audio and fills four buttons: one gets the current word in slot randInt (0 to 3),
 * and the other three get words at other random indices. The first tap on a question grades it
 * into results and marks the tapped button green or red, while later taps only re-mark the correct
 * slot. The next button resets the per-question state, advances position and redraws the slots; on
 * the last question it gives way to a complete button whose popup shows the score. A separate add
 * button sends the current word to joinWordPresenter, whose joinWord callback sets isAdd until the
 * next question.
 */
package com.evvenia.newconcepttopspeed.activity.WordDetailActivity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityListenpracticeBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;
import com.evvenia.newconcepttopspeed.util.WordDrillUtil;

import java.util.List;
import java.util.Random;

/**
 * Serves as the joinWordView of joinWordPresenter, so the presenter reports back through toast,
 * showLoading, hideLoading and joinWord on this instance.
 */
public class LIstenpracticeActivity extends AppCompatActivity implements joinWordContract.joinWordView {
    private ActivityListenpracticeBinding binding;
    /**
     * Takes a reference to the shared Constant.ExpressionsEn list when the activity is
     * constructed, so that list must already be filled and non-empty; onCreate calls playWord,
     * which reads list.get(0) at once, and rand.nextInt(list.size()) throws for a size of 0.
     */
    List<ExpressionsBean.DataDTO> list = Constant.ExpressionsEn;
    /**
     * True while the current question is unanswered; the first tap on any choice grades it and
     * sets this false, and nextText sets it back to true.
     */
    private boolean ischoice = true;
    /**
     * Index of the current question in list; it only moves forward, one step per next tap, and
     * never passes list.size() - 1.
     */
    private int position = 0;
    /**
     * Slot of the correct word for the current question, where 0 to 3 mean choiceOne to
     * choiceFour; it starts at 0, so the first question always puts the answer on choiceOne.
     */
    private int randInt = 0;
    private Random rand = new Random();
    /**
     * One entry per list item: 1 for a correct first pick, 0 for a wrong one, and null for a
     * question left unanswered before moving on.
     */
    private Integer[] results;
    /**
     * Recounted from results each time the score popup opens.
     */
    private int correctSum = 0;
    private PopupWindow popupWindowWord;
    private TextView correctText, percentText, totalText;
    private TextView yzcut_confirm;
    /**
     * This first instance is handed to WordDrillUtil.play on the first playWord call; after that
     * the field holds whatever player that method returns.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * List indices of the three distractor words for the current question; each is redrawn until
     * it differs from the answer's index and from the indices picked before it, or until its loop
     * runs out of tries.
     */
    int random1;
    int random2;
    int random3;
    /**
     * Set by the joinWord callback after a successful add and cleared on each next tap, so it only
     * guards against adding the current word twice.
     */
    private boolean isAdd = false;
    private joinWordPresenter joinWordpresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListenpracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        joinWordpresenter = new joinWordPresenter();
        // Attaches this activity as the presenter's view before any listener can call joinWord, so
        // the add request's reply has a view to reach.
        joinWordpresenter.attchView(this);
        getWindow().setStatusBarColor(Color.parseColor("#59C395"));
        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new activity instance starts with results null, so this sizes the array to the list
        // once; entries stay null until their question is answered.
        if (results == null) {
            results = new Integer[list.size()];
        }
        // Sends the add request only while isAdd is false, and otherwise shows a toast saying the
        // word is already in the vocabulary book; isAdd changes only when the presenter's reply
        // reaches joinWord.
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdd) {
                    // Sends the word at the current position along with the fixed strings shown;
                    // the outcome comes back through joinWord below.
                    joinWordpresenter.joinWord("Zaldenix", Constant.uid, "insert", (list.get(position).getWord()), "json");
                } else {
                    toast("此单词已经加入生词本了,请勿重复添加");
                }
            }
        });

        // randInt still holds its initial 0 here, so this block always runs in onCreate and lays
        // out the first question with the answer on choiceOne.
        if (randInt == 0) {
            playWord();
            // Draws three candidate indices in 0 to list.size() - 1; the loops below redraw any
            // that collide.
            random1 = rand.nextInt(list.size());
            random2 = rand.nextInt(list.size());
            random3 = rand.nextInt(list.size());
            binding.choiceOne.setText(list.get(position).getWord());
            // pick up to three distractor words that differ from the answer and each other
            for (int i = 0; i < 15; i++) {
                // Compares with 0 rather than with position, which is the same thing on the first
                // question. Each loop makes at most 15 draws, and a button whose loop runs out is
                // not given a word.
                if (random1 != 0) {
                    binding.choiceTwo.setText(list.get(random1).getWord());
                    break;
                } else {
                    random1 = rand.nextInt(list.size());
                }

            }
            for (int i = 0; i < 15; i++) {
                if (random2 != 0 && random2 != random1) {
                    binding.choiceThree.setText(list.get(random2).getWord());
                    break;
                } else {
                    random2 = rand.nextInt(list.size());
                }
            }
            for (int i = 0; i < 15; i++) {
                if (random3 != 0 && random3 != random1 && random3 != random2) {
                    binding.choiceFour.setText(list.get(random3).getWord());
                    break;
                } else {
                    random3 = rand.nextInt(list.size());
                }
            }

        }

        binding.choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets all four backgrounds and then colours only the tapped button, green or
                // red. results[position] records the first pick of this question.
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    // Slot 0 is correct exactly when randInt is 0. For example, with randInt 2 a
                    // first tap here writes 0 into results[position] and paints choiceOne red.
                    if (randInt == 0) {
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                        results[position] = 1;
                    } else {
                        results[position] = 0;
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                // Runs on every tap, graded or not, so the correct slot turns green once any
                // choice is pressed; a red mark from the first tap stays, because later taps skip
                // the reset above.
                if (randInt == 0) {
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 1) {
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 2) {
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                } else if (randInt == 3) {
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                // After this, further taps cannot change results[position] until nextText resets
                // the flag.
                ischoice = false;
            }
        });

        // Grades the same way as choiceOne, except that this button is correct when randInt is 1.
        binding.choiceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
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
        // Grades the same way as choiceOne, except that this button is correct when randInt is 2.
        binding.choiceThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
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
        // Grades the same way as choiceOne, except that this button is correct when randInt is 3.
        binding.choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischoice) {
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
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
        // Moves to the next question in this order: clear the flags and colours, hide the answer
        // views, advance position, pick a new answer slot, play the new word, then refill the four
        // buttons.
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing isAdd lets the add button send the new word, and clearing ischoice lets
                // the next tap be graded.
                isAdd = false;
                ischoice = true;
                binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                binding.showDetail.setVisibility(View.GONE);
                binding.checkAnswer.setVisibility(View.GONE);
                // Keeps position at most list.size() - 1 so that list.get(position) stays in
                // range.
                if (position < list.size() - 1) {
                    position = position + 1;
                }
                // Chooses which button gets the right word; nextInt(4) yields 0, 1, 2 or 3.
                randInt = rand.nextInt(4);
                // Reaching the last index swaps next for complete, so the score popup becomes the
                // way forward. For example, with 10 items the tap that moves position from 8 to 9
                // hides nextText.
                if (position == list.size() - 1) {
                    binding.nextText.setVisibility(View.GONE);
                    binding.completeText.setVisibility(View.VISIBLE);
                }
                // Plays the new word.
                playWord();
                // Each branch puts list.get(position) on the slot named by randInt and fills the
                // other three, in button order, from random1, random2 and random3.
                if (randInt == 0) {
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());
                    binding.choiceOne.setText(list.get(position).getWord());
                    // A draw is rejected when it equals position or an earlier pick. The randInt 0
                    // branch allows up to 15 draws per loop and the other branches up to 150, and
                    // a button whose loop runs out keeps the word it showed for the previous
                    // question. With fewer than four list items, three distinct distractors do not
                    // exist, so at least one loop always runs out.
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
                    // With randInt 1 the answer goes on choiceTwo, and the distractors go on
                    // choiceOne, choiceThree and choiceFour.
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
                    // With randInt 2 the answer goes on choiceThree, and the distractors go on
                    // choiceOne, choiceTwo and choiceFour.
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
                    // Any other randInt, which can only be 3, puts the answer on choiceFour and
                    // the distractors on the first three buttons.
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
        binding.listenpracticrStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word on a new player.
                playWord();
            }
        });

        // nextText makes this visible on the last question; a tap builds a popup and fills its
        // score fields from results and position.
        binding.completeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                View inflate = getLayoutInflater().inflate(R.layout.pop_yzcut, null);
                // MATCH_PARENT in both directions with focusable true makes the popup cover the
                // screen and take touches until it is dismissed.
                popupWindowWord = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                popupWindowWord.showAtLocation(binding.chen, Gravity.BOTTOM, 0, 0);
                // Called after showAtLocation, with this activity and the popup that is now
                // showing.
                WordDrillUtil.dimWhileShown(LIstenpracticeActivity.this, popupWindowWord);
                correctText = inflate.findViewById(R.id.yzcut_text11);
                percentText = inflate.findViewById(R.id.yzcut_text22);
                totalText = inflate.findViewById(R.id.yzcut_text33);
                yzcut_confirm = inflate.findViewById(R.id.yzcut_confirm);
                // Counts questions 0 through position, meaning every question reached including
                // the last one. Entries that are null (skipped) or 0 add nothing. Reset first so
                // that opening the popup again does not double the total.
                correctSum = 0;
                for (int i = 0; i < position + 1; i++) {
                    if (results[i] != null && results[i] == 1) {
                        correctSum++;
                    }
                }
                // Turns the int counts into doubles so the division below is not integer division;
                // the result equals (double) correctSum / (position + 1) * 100.
                Double doubleCorrect = Double.parseDouble(String.valueOf(correctSum));
                Double doublePosition = Double.parseDouble(String.valueOf(position + 1));
                Double percent = doubleCorrect / doublePosition * 100;
                // intValue truncates, so 2 correct out of 3 reached gives 66.66 and shows 66%, and
                // 7 of 10 shows 70%. The divisor counts every question reached, so a question
                // skipped without an answer lowers the percentage.
                Integer accuracy = new Double(percent).intValue();
                correctText.setText(correctSum + "");
                percentText.setText(accuracy + "%");
                // Shows the whole list length, whereas the percentage divides by position + 1.
                totalText.setText(list.size() + "");
                // Confirm closes the popup and then ends the activity.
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

    /** Plays the current word's audio, releasing the player before. */
    private void playWord() {
        // Reads the audio of the word at the current position, so callers must update position
        // first; the returned player is stored, so onDestroy releases the latest one.
        mediaPlayer = WordDrillUtil.play(this, mediaPlayer, list.get(position).getAudio());
    }

    @Override
    protected void onDestroy() {
        // Releases the player playWord last stored, checking the field for null first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        // Shared by the presenter's messages and the add button's duplicate warning.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void joinWord(joinWordBean result) {
        // A result of 1 means the word was added: this shows the success toast and sets isAdd, so
        // the next add tap shows the duplicate message instead. Any other value shows a failure
        // toast asking the user to exit and retry, and leaves isAdd false so the add can be sent
        // again.
        if (result.getResult() == 1) {
            toast("加入生词本成功");
            isAdd = true;
        } else {
            toast("加入生词本失败,请退出重试");
        }
    }
}
