/*
 * Runs a four-option multiple-choice quiz: a PracticePresenter is asked for a practice set, and
 * getPractice loads its questions into list and sizes the answer arrays to match. Click handlers
 * on the four options record the pick for the question at index count, and the previous and next
 * buttons move count and redraw the question along with any earlier pick. The results button
 * scores the recorded flags and fills a ListView in the host activity with each chosen letter
 * beside the correct one. The retest button clears all recorded answers and returns to the first
 * question. Every handler reads list and the answer arrays, so getPractice must deliver a
 * non-empty set before any button is used.
 */
package com.evvenia.newconcepttopspeed.fragment.exerciseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.FragmentChoiceBinding;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.presenter.home.PracticePresenter;
import com.evvenia.newconcepttopspeed.view.home.PracticeContract;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChoiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChoiceFragment extends Fragment implements PracticeContract.PracticeView {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the factory arguments, restored in onCreate.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Zero-based index of the question on screen, shared by every click handler and used to index
     * list and all four answer arrays.
     */
    private int count = 0;
    /**
     * Number of correct answers, rebuilt from zero each time the results button is tapped.
     */
    private int correctSum = 0;
    private FragmentChoiceBinding binding;
    private PracticePresenter practicePresenter;
    /**
     * Questions of the current practice set, replaced on each getPractice call.
     */
    List<PracticeBean.MultipleChoiceDTO> list;

    /**
     * Boxed Integer is used so an unanswered slot stays null and the redraw code can skip it.
     */
    private Integer[] choiceinteger;
    private String[] myanwser;
    /**
     * Correct letters A to D, derived in getPractice from each question's numeric answer code.
     */
    private String[] correctanwser;
    private Integer[] correctFlags;
    /**
     * Results list, looked up in the activity's view hierarchy rather than in this fragment's
     * binding.
     */
    ListView currentlist;

    public ChoiceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChoiceFragment.
     */
    public static ChoiceFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so that they are restored when the system recreates the
        // fragment through the empty constructor.
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor instead of
        // newInstance, so both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChoiceBinding.inflate(inflater, container, false);
        // The binding's root is what this method returns, so all the views set up below belong to
        // it.
        View view = binding.getRoot();

        // The presenter gets this fragment as its view. choice() triggers the request, and a
        // PracticeBean is handled in getPractice.
        practicePresenter = new PracticePresenter();
        practicePresenter.attchView(this);

        // Each option handler shows the check button, highlights only its own option and records
        // the pick for the current question. Tapping another option simply overwrites that slot.
        binding.choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkAnswer.setVisibility(View.VISIBLE);
                binding.choiceOne.setBackgroundResource(R.drawable.item_choice);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);

                // choiceinteger keeps the picked option as 1 to 4 so navigation can redraw the
                // highlight. myanwser keeps its letter for the results list, and correctFlags holds
                // 1 or 0 for right or wrong.
                choiceinteger[count] = 1;
                myanwser[count] = "A";

                // Answer codes are the strings 1 to 4 for options A to D. For example, if
                // getAnswer returns "1", tapping A stores flag 1, while tapping B stores 0 for the
                // same question.
                if (list.get(count).getAnswer().equals("1")) {
                    correctFlags[count] = 1;
                } else {
                    correctFlags[count] = 0;
                }
            }
        });

        binding.choiceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkAnswer.setVisibility(View.VISIBLE);
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.item_choice);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);

                choiceinteger[count] = 2;
                myanwser[count] = "B";

                if (list.get(count).getAnswer().equals("2")) {
                    correctFlags[count] = 1;
                } else {
                    correctFlags[count] = 0;
                }
            }
        });

        binding.choiceThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkAnswer.setVisibility(View.VISIBLE);
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.item_choice);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);

                choiceinteger[count] = 3;
                myanwser[count] = "C";

                if (list.get(count).getAnswer().equals("3")) {
                    correctFlags[count] = 1;
                } else {
                    correctFlags[count] = 0;
                }
            }
        });

        binding.choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkAnswer.setVisibility(View.VISIBLE);
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.item_choice);

                choiceinteger[count] = 4;
                myanwser[count] = "D";

                if (list.get(count).getAnswer().equals("4")) {
                    correctFlags[count] = 1;
                } else {
                    correctFlags[count] = 0;
                }
            }
        });

        // Previous-question handler. It first clears every highlight, because the redraw below
        // only sets the one that was picked.
        binding.upText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);
                // On the first question count stays at 0, the stored pick is highlighted again and
                // a short toast is shown.
                if (count == 0) {
                    if (choiceinteger[count] != null) {
                        if (choiceinteger[count] == 1) {
                            binding.choiceOne.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 2) {
                            binding.choiceTwo.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 3) {
                            binding.choiceThree.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 4) {
                            binding.choiceFour.setBackgroundResource(R.drawable.item_choice);
                        }
                    }

                    Toast.makeText(requireContext(), "已经是第一个了", Toast.LENGTH_SHORT).show();
                } else {
                    // count is decremented first so that the question text, the options and the
                    // stored pick are all read for the earlier question.
                    count--;

                    binding.wordChoice.setText(count + 1 + "." + list.get(count).getQuestion());
                    binding.choiceOne.setText("A.  " + list.get(count).getChoiceA());
                    binding.choiceTwo.setText("B.  " + list.get(count).getChoiceB());
                    binding.choiceThree.setText("C.  " + list.get(count).getChoiceC());
                    binding.choiceFour.setText("D.  " + list.get(count).getChoiceD());

                    if (choiceinteger[count] != null) {
                        if (choiceinteger[count] == 1) {
                            binding.choiceOne.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 2) {
                            binding.choiceTwo.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 3) {
                            binding.choiceThree.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 4) {
                            binding.choiceFour.setBackgroundResource(R.drawable.item_choice);
                        }
                    }

                    // Going back leaves the last position, so the results button is hidden again.
                    binding.completeText.setVisibility(View.GONE);
                }
            }
        });

        //当下一题按钮的时候切换显示
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights are cleared before count changes so that a pick on the old question
                // does not carry over visually.
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);

                // The index is advanced before the bounds check. The else branch below undoes the
                // step when it passes the last question.
                count++;

                // The results button appears once the last index is reached (on a one-question
                // set, once next is tapped there) and stays visible until going back or retesting.
                if (count >= list.size()-1) {
                    binding.completeText.setVisibility(View.VISIBLE);
                }

                //当最后一题时，点击下一题，则提示最后一题了。
                if (count <= list.size()-1) {
                    // The number shown is count + 1, so index 2 appears as question 3.
                    binding.wordChoice.setText(count + 1 + "." + list.get(count).getQuestion());
                    binding.choiceOne.setText("A.  " + list.get(count).getChoiceA());
                    binding.choiceTwo.setText("B.  " + list.get(count).getChoiceB());
                    binding.choiceThree.setText("C.  " + list.get(count).getChoiceC());
                    binding.choiceFour.setText("D.  " + list.get(count).getChoiceD());

                    if (choiceinteger[count] != null) {
                        if (choiceinteger[count] == 1) {
                            binding.choiceOne.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 2) {
                            binding.choiceTwo.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 3) {
                            binding.choiceThree.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 4) {
                            binding.choiceFour.setBackgroundResource(R.drawable.item_choice);
                        }
                    }
                } else {
                    // count is stepped back to the last valid index. With five questions a tap at
                    // index 4 moves it to 5 and then back to 4, so later handlers never index past
                    // list.
                    count --;

                    if (choiceinteger[count] != null) {
                        if (choiceinteger[count] == 1) {
                            binding.choiceOne.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 2) {
                            binding.choiceTwo.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 3) {
                            binding.choiceThree.setBackgroundResource(R.drawable.item_choice);
                        } else if (choiceinteger[count] == 4) {
                            binding.choiceFour.setBackgroundResource(R.drawable.item_choice);
                        }
                    }
                    Toast.makeText(requireContext(), "已经是最后一题了,点击下方查看成绩去查看自己的成绩吧!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Results handler. It swaps the question panel for the end panel, then computes the score
        // and fills the answer list.
        binding.completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.practiceNull.setVisibility(View.GONE);
                binding.chen.setVisibility(View.GONE);
                binding.choiceEnd.setVisibility(View.VISIBLE);

                // Counts correct answers only over the questions up to the current position,
                // counting each slot whose flag is exactly 1, from zero on every tap.
                correctSum = 0;
                for (int i = 0; i < count+1; i++) {
                    if (correctFlags[i] != null && correctFlags[i] == 1) {
                        correctSum++;
                    }
                }

                // The rate is correct over count + 1 times 100. For example, 3 correct flags with
                // count at 4 gives 3 / 5 * 100 = 60, which DecimalFormat("0.00") shows as 60.00.
                Double correct = Double.parseDouble(String.valueOf(correctSum));
                Double all = Double.parseDouble(String.valueOf(count+1));
                Double rate = (correct / all) * 100;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");

                binding.choiceText1.setText("正确数: " + correctSum);
                // The question total shown is the full size of list, while the rate above divides
                // by count + 1.
                binding.choiceText2.setText("题目数: " + list.size());
                binding.choiceText3.setText("正确率: " + decimalFormat.format(rate) + "%");

                // R.id.ListView01 is resolved through requireActivity, so the host activity's
                // layout has to contain that view.
                currentlist = requireActivity().findViewById(R.id.ListView01);
                String[] answerLines = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    // One line per question, pairing the recorded letter with the correct letter
                    // at the same index. String concatenation renders a slot that was never
                    // answered as null.
                    answerLines[i] = (i + 1) + ". 我的答案:  " + myanwser[i] + "\u3000\u3000\u3000\u3000正解:  " +correctanwser[i];
                }
                // Each line is rendered with the listview_text layout through a plain
                // ArrayAdapter.
                currentlist.setAdapter(new ArrayAdapter(requireActivity(), R.layout.listview_text, answerLines));
            }
        });

        //再次测试的点击事件
        binding.againTest.setOnClickListener(new View.OnClickListener() {
            //设置初始值
            @Override
            public void onClick (View v){
                // Retest clears every answer slot to 0 or an empty string rather than null. A 0
                // matches none of the picks 1 to 4, so no option is highlighted, and a flag of 0
                // is not counted as correct.
                correctSum = 0;
                count = 0;
                for (int i = 0; i < list.size(); i++) {
                    choiceinteger[i] = 0;
                    myanwser[i]="";
                    correctFlags[i] = 0;
                }
                binding.choiceOne.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceTwo.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceThree.setBackgroundResource(R.drawable.background_choiceword);
                binding.choiceFour.setBackgroundResource(R.drawable.background_choiceword);
                binding.wordChoice.setText(count + 1 + "." + list.get(0).getQuestion());
                binding.choiceOne.setText("A.  " + list.get(0).getChoiceA());
                binding.choiceTwo.setText("B.  " + list.get(0).getChoiceB());
                binding.choiceThree.setText("C.  " + list.get(0).getChoiceC());
                binding.choiceFour.setText("D.  " + list.get(0).getChoiceD());
                // Hides the results button and the end panel and shows the question panel again,
                // starting at the first question.
                binding.completeText.setVisibility(View.GONE);
                binding.practiceNull.setVisibility(View.GONE);
                binding.chen.setVisibility(View.VISIBLE);
                binding.choiceEnd.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * The loading and toast callbacks of PracticeView have no effect in this fragment.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void toast(String info) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getPractice(PracticeBean practiceBean) {
        // The new question set replaces list, while count keeps its current value.
        list = practiceBean.getMultipleChoice();

        // An empty set shows the practiceNull view and hides the question panel. The arrays are
        // then left as they were.
        if (list.size() != 0) {
            // The answer arrays are created on the first non-empty result and again when a lesson
            // brings another number of questions. Each is indexed by question position, in step
            // with list.
            if (correctFlags == null || correctFlags.length != list.size()) {
                correctFlags = new Integer[list.size()];
            }

            if (choiceinteger == null || choiceinteger.length != list.size()) {
                choiceinteger = new Integer[list.size()];
            }

            if (myanwser == null || myanwser.length != list.size()) {
                myanwser = new String[list.size()];
            }

            if (correctanwser == null || correctanwser.length != list.size()) {
                correctanwser = new String[list.size()];
            }

            // The answer code is turned into a letter by chained replacements, so "2" becomes "B".
            // Each replacement runs over the whole string, so a code such as "13" would become
            // "AC".
            for (int i = 0; i < list.size(); i++) {
                correctanwser[i] = list.get(i).getAnswer().replace("1", "A").replace("2", "B").
                        replace("3", "C").replace("4", "D");
            }

            // A null question on the first item is treated like an empty set, and the placeholder
            // is shown instead of the quiz.
            if (list.get(0).getQuestion() != null) {
                binding.practiceNull.setVisibility(View.GONE);
                binding.chen.setVisibility(View.VISIBLE);
                // count is 0 on a first load, so the first question is labelled 1.
                binding.wordChoice.setText(count + 1 + "." + list.get(0).getQuestion());
                binding.choiceOne.setText("A.  " + list.get(0).getChoiceA());
                binding.choiceTwo.setText("B.  " + list.get(0).getChoiceB());
                binding.choiceThree.setText("C.  " + list.get(0).getChoiceC());
                binding.choiceFour.setText("D.  " + list.get(0).getChoiceD());
            } else {
                binding.practiceNull.setVisibility(View.VISIBLE);
                binding.chen.setVisibility(View.GONE);
            }
        } else {
            binding.practiceNull.setVisibility(View.VISIBLE);
            binding.chen.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the presenter for the practice set keyed by Constant.voaid_quan. The presenter is
     * created in onCreateView, so this must not be called before the view exists.
     */
    public void choice() {
        practicePresenter.getPractice(Constant.voaid_quan);
    }
}
