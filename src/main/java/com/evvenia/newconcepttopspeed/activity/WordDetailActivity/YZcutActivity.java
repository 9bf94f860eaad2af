/*
 * Runs a four-choice vocabulary drill over the shared list Constant.ExpressionsEn. Each screen
 * shows one word, plays its audio, puts its definition in one of four choice views and fills the
 * other three with definitions of other entries. Fields carry the state between listeners:
 * position indexes the current word, randInt holds the slot of the right answer, ischoose lets
 * only the first tap be scored, and results stores 1 or 0 per index. The next button advances and
 * redraws the choices; on the last word the completion button replaces it and opens a score popup.
 * The add button sends the word to joinWordPresenter, whose joinWord callback sets isAdd to block
 * repeats until the next word.
 */
package com.evvenia.newconcepttopspeed.activity.WordDetailActivity;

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
import com.evvenia.newconcepttopspeed.databinding.ActivityYzcutBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.joinWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;
import com.evvenia.newconcepttopspeed.util.WordDrillUtil;

import java.util.List;
import java.util.Random;

public class YZcutActivity extends AppCompatActivity implements joinWordContract.joinWordView {
    private ActivityYzcutBinding binding;
    private joinWordPresenter joinWordpresenter;
    private PopupWindow popupWindowWord;
    private TextView correctText,percentText,totalText,yzcut_confirm;
    /**
     * Index into this list is the drill order; the list must hold at least one entry, since
     * onCreate reads index 0 at once.
     */
    List<ExpressionsBean.DataDTO> list= Constant.ExpressionsEn;
    /**
     * True until a choice is tapped for the current word; only while it is true is
     * results[position] written, so later taps cannot change the score.
     */
    private boolean ischoose=true;
    /**
     * Index of the word now shown; the next button only raises it while it is below list.size()-1,
     * so it stays in range.
     */
    private int position=0;
    /**
     * Slot (0 to 3) that holds the correct definition; it starts at 0, so the first word's answer
     * is always in choiceOne.
     */
    private int randInt=0;
    private Random rand = new Random();
    /**
     * One entry per list index: 1 for a correct first answer, 0 for a wrong one, null while the
     * word has not been answered.
     */
    private Integer[] results;
    private int correctSum=0;
    /**
     * Set only by a successful joinWord callback and cleared by the next button, so each word can
     * be added once per visit.
     */
    private boolean isAdd=false;

    MediaPlayer mediaPlayer=new MediaPlayer();

    /**
     * List indices whose definitions are shown as wrong choices; each is redrawn until it differs
     * from the current word and from the earlier ones.
     */
    int random1 ;
    int random2 ;
    int random3 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityYzcutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        joinWordpresenter=new joinWordPresenter();
        // The presenter reports back through the joinWordView methods below, so it needs this view
        // attached before the add button can trigger a request.
        joinWordpresenter.attchView(this);

        getWindow().setStatusBarColor(Color.parseColor("#59C395"));

        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the insert request when the current word has not been added yet;
                // otherwise a toast warns the user against adding it twice.
                if (!isAdd){
                    joinWordpresenter.joinWord("Zaldenix",Constant.uid,"insert",list.get(position).getWord(),"json");
                }else {
                    toast("此单词已经加入生词本了,请勿重复添加");
                }
            }
        });

        // The first word is drawn here, and later words are drawn by the next button.
        binding.wordChoice.setText(list.get(position).getWord());

        // randInt is still 0 on first creation, so this branch always runs and fills the first
        // question with the answer in choiceOne.
        if (randInt==0){
            //创建播放器，开始播放
            playWord();
            random1 = rand.nextInt(list.size());
            random2 = rand.nextInt(list.size());
            random3 = rand.nextInt(list.size());

            binding.choiceOne.setText(list.get(position).getDef());


            // Because position is 0 here, comparing against 0 excludes the current word. Each loop
            // makes at most 15 draws; if every draw collides, that choice keeps whatever text it
            // already had.
            for (int i=0;i<15;i++){
                if (random1 != 0) {
                    binding.choiceTwo.setText(list.get(random1).getDef());
                    break;
                }else {
                    random1=rand.nextInt(list.size());
                }
            }
            for (int i=0;i<15;i++){
                // Besides the current word, this slot must also differ from random1, so the two
                // distractors do not repeat one another.
                if (random2 != 0 && random2 != random1) {
                    binding.choiceThree.setText(list.get(random2).getDef());
                    break;
                }else {
                    random2=rand.nextInt(list.size());
                }
            }
            for (int i=0;i<15;i++){
                // The third distractor must avoid index 0 and both earlier picks. With fewer than
                // four distinct entries this can never hold, so the loop runs out.
                if (random3 != 0 && random3 != random1 && random3 != random2) {
                    binding.choiceFour.setText(list.get(random3).getDef());
                    break;
                }else {
                    random3=rand.nextInt(list.size());
                }
            }

        }

        // Sized to the whole list so every word's answer has a slot; it is created only once per
        // activity instance.
        if (results==null){
            results=new Integer[list.size()];
        }


        // Becomes visible only when the last word is reached, after which the popup reports the
        // score for the run.
        binding.completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View inflate = getLayoutInflater().inflate(R.layout.pop_yzcut, null);
                popupWindowWord =new PopupWindow(inflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
                //显示
                popupWindowWord.showAtLocation(binding.chen, Gravity.BOTTOM,0,0);
                // The popup is passed to WordDrillUtil.dimWhileShown right after it is shown.
                WordDrillUtil.dimWhileShown(YZcutActivity.this, popupWindowWord);

                correctText=inflate.findViewById(R.id.yzcut_text11);
                percentText=inflate.findViewById(R.id.yzcut_text22);
                totalText=inflate.findViewById(R.id.yzcut_text33);
                yzcut_confirm=inflate.findViewById(R.id.yzcut_confirm);

                // Counts results for indices 0 through position inclusive, that is every word
                // reached so far. Unanswered (null) entries are skipped. Reset first so that
                // opening the popup again does not double the total.
                correctSum=0;
                for (int i=0;i<position+1;i++){
                    if (results[i]!=null){
                        if (results[i]==1){
                            correctSum+=1;
                        }
                    }
                }

                // Both counts become doubles so the division below is not integer division.
                Double doubleCorrect= Double.parseDouble(String.valueOf(correctSum));

                Double doublePosition=Double.parseDouble(String.valueOf(position+1));

                // Accuracy is correct answers over words reached, times 100, and intValue
                // truncates it: 2 correct of 3 gives 66.66, shown as 66%. The total field shows
                // list.size() instead.
                Double percent = doubleCorrect / doublePosition*100;
                Integer accuracy = new Double(percent).intValue();

                correctText.setText(""+correctSum);
                percentText.setText(accuracy+"%");
                totalText.setText(""+list.size());

                // Confirming closes the popup and ends the activity, so the drill cannot go on
                // past the score screen.
                yzcut_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowWord.dismiss();
                        finish();
                    }
                });
            }
        });


        // All four choice listeners follow the same pattern, each comparing randInt to its own
        // slot number (0 for this one).
        binding.choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap, all backgrounds are cleared and the answer area is shown. Then
                // the tapped choice is marked green and scored 1 if its slot equals randInt, or
                // marked red and scored 0 if not.
                if (ischoose){
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    if (randInt==0){
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                        results[position]=1;
                    }else {
                        results[position]=0;
                        binding.choiceOne.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                // Runs on every tap, scored or not, so the correct slot is always highlighted. A
                // wrong tap therefore leaves one red and one green choice.
                if (randInt==0){
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==1){
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==2){
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==3){
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                // Locks scoring for this word; only the next button sets it back to true.
                ischoose=false;
            }
        });

        // Same as choiceOne, but this choice is correct when randInt is 1.
        binding.choiceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischoose){
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    if (randInt==1){
                        binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                        results[position]=1;
                    }else {
                        results[position]=0;
                        binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                if (randInt==0){
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==1){
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==2){
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==3){
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoose=false;
            }
        });

        // Same as choiceOne, but this choice is correct when randInt is 2.
        binding.choiceThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischoose){
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    if (randInt==2){
                        binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                        results[position]=1;
                    }else {
                        results[position]=0;
                        binding.choiceThree.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                if (randInt==0){
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==1){
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==2){
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==3){
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoose=false;
            }
        });

        // Same as choiceOne, but this choice is correct when randInt is 3.
        binding.choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischoose){
                    binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                    binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                    binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                    binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                    binding.checkAnswer.setVisibility(View.VISIBLE);
                    if (randInt==3){
                        binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                        results[position]=1;
                    }else {
                        results[position]=0;
                        binding.choiceFour.setBackgroundResource(R.drawable.item_choice_error);
                    }
                }
                if (randInt==0){
                    binding.choiceOne.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==1){
                    binding.choiceTwo.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==2){
                    binding.choiceThree.setBackgroundResource(R.drawable.item_choice_success);
                }else if (randInt==3){
                    binding.choiceFour.setBackgroundResource(R.drawable.item_choice_success);
                }
                ischoose=false;
            }
        });

        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the per-word state so the new word can be scored once and added to the
                // word list again.
                isAdd=false;
                ischoose=true;
                binding.choiceOne.setBackgroundResource(R.drawable.background_word);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_word);
                binding.choiceThree.setBackgroundResource(R.drawable.background_word);
                binding.choiceFour.setBackgroundResource(R.drawable.background_word);
                binding.showDetail.setVisibility(View.GONE);
                binding.checkAnswer.setVisibility(View.GONE);
                // Stops at the last index: with 10 words, position goes no higher than 9, so
                // list.get(position) stays valid.
                if (position<list.size()-1){
                    position=position+1;
                }
                // Picks a new slot from 0 to 3 for the correct definition. The branch below that
                // matches it writes the definition there and the distractors into the other three
                // views.
                randInt = rand.nextInt(4);
                // On the last word the next button is hidden and the completion button shown, so
                // no further advance is possible.
                if (position==list.size()-1){
                    binding.nextText.setVisibility(View.GONE);
                    binding.completeText.setVisibility(View.VISIBLE);
                }

                binding.wordChoice.setText(list.get(position).getWord());

                //创建播放器，开始播放
                playWord();

                // Unlike onCreate, distractors here are checked against position, so the current
                // word's own definition is never offered twice. This branch retries up to 15 times
                // per slot, the other three up to 150.
                if (randInt==0){
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());

                    binding.choiceOne.setText(list.get(position).getDef());

                    for (int i=0;i<15;i++){
                        if (random1 != position) {
                            binding.choiceTwo.setText(list.get(random1).getDef());
                            break;
                        }else {
                            random1=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<15;i++){
                        if (random2 != position && random2 != random1) {
                            binding.choiceThree.setText(list.get(random2).getDef());
                            break;
                        }else {
                            random2=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<15;i++){
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getDef());
                            break;
                        }else {
                            random3=rand.nextInt(list.size());
                        }
                    }
                }else if (randInt==1){
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());

                    binding.choiceTwo.setText(list.get(position).getDef());
                    for (int i=0;i<150;i++){
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getDef());
                            break;
                        }else {
                            random1=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random2 != position && random2 != random1) {
                            binding.choiceThree.setText(list.get(random2).getDef());
                            break;
                        }else {
                            random2=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getDef());
                            break;
                        }else {
                            random3=rand.nextInt(list.size());
                        }
                    }
                }else if (randInt==2){
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());

                    binding.choiceThree.setText(list.get(position).getDef());
                    for (int i=0;i<150;i++){
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getDef());
                            break;
                        }else {
                            random1=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random2 != position && random2 != random1) {
                            binding.choiceTwo.setText(list.get(random2).getDef());
                            break;
                        }else {
                            random2=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceFour.setText(list.get(random3).getDef());
                            break;
                        }else {
                            random3=rand.nextInt(list.size());
                        }
                    }
                }else{
                    random1 = rand.nextInt(list.size());
                    random2 = rand.nextInt(list.size());
                    random3 = rand.nextInt(list.size());

                    binding.choiceFour.setText(list.get(position).getDef());
                    for (int i=0;i<150;i++){
                        if (random1 != position) {
                            binding.choiceOne.setText(list.get(random1).getDef());
                            break;
                        }else {
                            random1=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random2 != position && random2 != random1) {
                            binding.choiceTwo.setText(list.get(random2).getDef());
                            break;
                        }else {
                            random2=rand.nextInt(list.size());
                        }
                    }
                    for (int i=0;i<150;i++){
                        if (random3 != position && random3 != random1 && random3 != random2) {
                            binding.choiceThree.setText(list.get(random3).getDef());
                            break;
                        }else {
                            random3=rand.nextInt(list.size());
                        }
                    }
                }

            }
        });
    }


    /** Plays the current word's audio, releasing the player before. */
    private void playWord() {
        // Stores the returned player, so the field always refers to the one playing now and
        // onDestroy releases the right object.
        mediaPlayer = WordDrillUtil.play(this, mediaPlayer, list.get(position).getAudio());
    }

    @Override
    protected void onDestroy() {
        // Frees the last player that playWord stored before the activity goes away.
        if (mediaPlayer!=null){
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The contract requires this method, but this screen shows no loading indicator, so it does
     * nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void joinWord(joinWordBean bean) {
        // A result of 1 means the insert succeeded and sets isAdd. Any other value only shows a
        // failure toast and leaves isAdd false, so the add button can be pressed again.
        if (bean.getResult()==1){
            Toast.makeText(this, "加入生词本成功", Toast.LENGTH_SHORT).show();
            isAdd=true;
        }else {
            Toast.makeText(this, "加入生词本失败,请退出重试", Toast.LENGTH_SHORT).show();
        }
    }
}
