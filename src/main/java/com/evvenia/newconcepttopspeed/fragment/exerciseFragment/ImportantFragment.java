/*
 * Runs a one-question-at-a-time fill-in exercise over the difficulty-exercise list that the
 * practice presenter hands to getPractice. onCreateView builds the binding and the presenter and
 * wires the again, submit and next buttons, so it must run before getimportant or getPractice,
 * which use both. The handlers share list, the index count and the current answer: submit checks
 * the trimmed input against answer, next moves count on and loads that question's answer, and
 * again goes back to question one. Each note is shown as HTML, with its marked segments in bold
 * black italics.
 */
package com.evvenia.newconcepttopspeed.fragment.exerciseFragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.FragmentImportantBinding;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.presenter.home.PracticePresenter;
import com.evvenia.newconcepttopspeed.view.home.PracticeContract;

import java.util.List;

/**
 * 重点题练习
 * 要传数据的页面
 */
public class ImportantFragment extends Fragment implements PracticeContract.PracticeView {

    /**
     * Made and attached in onCreateView, and getimportant calls through it, so getimportant must
     * not be called before the view exists.
     */
    private PracticePresenter practicePresenter;

    /**
     * Null until getPractice stores the presenter's result; the submit handler does nothing while
     * it is null.
     */
    List<PracticeBean.VoaDiffcultyExerciseDTO> list;
    /**
     * Zero-based index of the shown question; the screen shows count + 1, so count 2 of 5
     * questions reads "3." and "3 / 5".
     */
    private int count = 0;

    /**
     * input is the trimmed text typed at the last submit. answer holds the current question's
     * answer; it is reloaded on every question change and rewritten for display after a submit.
     */
    private String input;
    private String answer;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentImportantBinding binding;

    public ImportantFragment() {
        // Required empty public constructor
    }


    /**
     * The framework keeps the argument bundle when it re-creates the fragment; onCreate reads both
     * strings back into mParam1 and mParam2.
     */
    public static ImportantFragment newInstance(String param1, String param2) {
        ImportantFragment fragment = new ImportantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentImportantBinding.inflate(inflater, container, false);
        View view = binding.getRoot();


        // A new presenter is made each time the view is built and handed this fragment through
        // attchView.
        practicePresenter = new PracticePresenter();
        practicePresenter.attchView(this);

        //重测
        binding.sentenceAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds question one as getPractice first draws it, then hides the results and
                // the again button so only submit remains.
                count = 0;
                binding.sentenceTitle.setText(list.get(0).getDescEn()+"\n"+list.get(0).getDescCh());
                String text = "";
                // Turning "+++" into ",,," lets one split cover both markers, and split drops
                // trailing empty pieces. For "I +++am+++ here" the pieces are "I ", "am" and "
                // here"; the odd index 1 is the marked word and gets black bold italic font tags
                // before Html.fromHtml styles it.
                String[] noteSegments = list.get(0).getNote().replace("+++", ",,,").split(",,,");
                for (int i = 0; i < noteSegments.length; i++) {
                    //根据下标奇偶变换颜色
                    if (i != 0 && i % 2 != 0) {
                        noteSegments[i] = "<font color=\"#000000\"><i><b>" + noteSegments[i] + "</b></i></font>";

                    }
                    text = text + noteSegments[i];

                }

                binding.importantNum.setText( "1.");
                binding.sentenceQusetions.setText(Html.fromHtml(text));
                //获取第一题的正确答案
                answer = list.get(0).getAnswer();
                //隐藏正确答案
                binding.rightanswer.setVisibility(View.INVISIBLE);
                binding.rightanswerCurrent.setVisibility(View.INVISIBLE);
                // 判断答案对错的取勾
                binding.expressionsJudge.setVisibility(View.INVISIBLE);
                //清空输入框
                binding.wordspellWord0.setText("");
                //当前是第一题只显示提交
                binding.expressionsCheck.setVisibility(View.VISIBLE);
                //点击提交按钮后才打开下一题按钮
                binding.expressionsNext.setVisibility(View.INVISIBLE);
                //当前是第一题，隐藏重测按钮
                binding.sentenceAgain.setVisibility(View.INVISIBLE);

                //显示进度
                binding.sentenceProcess.setText( count + 1 + " / " + list.size());
            }
        });


        //答案提交
        binding.expressionsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断答案对错
                if (list != null) {
                    // Trimmed, so spaces around the typed text never turn a right answer wrong.
                    input = binding.wordspellWord0.getText().toString().trim();
                    binding.expressionsJudge.setVisibility(View.VISIBLE);
                    // The stored answer loses "+++" and turns "###" into "," before a
                    // case-insensitive compare, so the answer "Go+++ing" accepts "going".
                    if (input.equalsIgnoreCase(answer.replace("+++", "").replace("###", ","))) {
                        //比较对错图片需要修改的地方
                        binding.expressionsJudge.setImageResource(R.drawable.new_yes);
                        binding.wordspellWord0.setTextColor(ContextCompat.getColor(requireContext(), R.color.homeList_back));
                    } else {
                        //比较对错图片需要修改的地方
                        binding.expressionsJudge.setImageResource(R.drawable.new_no);
                        binding.wordspellWord0.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
                    }

                    //当提交的时候，显示正确答案
                    binding.rightanswer.setVisibility(View.VISIBLE);
                    binding.rightanswerCurrent.setVisibility(View.VISIBLE);
                    // The answer is checked and shown with "+++" removed and "###" turned into
                    // ",", so "a+++b###c" shows as "ab,c", as the user types it.
                    answer = answer.replace("+++", "").replace("###", ",");
                    binding.rightanswerCurrent.setText(answer);

                    //当前是最后一题隐藏全部，显示重测键
                    if (count >= list.size() - 1) {
                        binding.expressionsCheck.setVisibility(View.GONE);
                        binding.expressionsNext.setVisibility(View.GONE);
                        binding.sentenceAgain.setVisibility(View.VISIBLE);
                    } else {
                        //不是最后一题的时候下一题可用
                        binding.expressionsCheck.setVisibility(View.GONE);
                        binding.expressionsNext.setVisibility(View.VISIBLE);

                    }

                }
            }
        });

        //点击下一题
        binding.expressionsNext.setOnClickListener(new View.OnClickListener() {
            // Submit shows this button only when another question follows, so the count + 1 below
            // stays within the list.
            @Override
            public void onClick(View view) {
                //变更list中的数据
                count += 1;

                //隐藏正确答案
                binding.rightanswer.setVisibility(View.INVISIBLE);
                binding.rightanswerCurrent.setVisibility(View.INVISIBLE);
                // 判断答案对错的取勾
                binding.expressionsJudge.setVisibility(View.INVISIBLE);
                //清空输入框
                binding.wordspellWord0.setText("");

                String text = "";
                // Same marker split as the again handler, applied to the new question's note.
                String[] noteSegments = list.get(count).getNote().replace("+++", ",,,").split(",,,");
                for (int i = 0; i < noteSegments.length; i++) {
                    //根据下标奇偶变换颜色
                    if (i != 0 && i % 2 != 0) {
                        noteSegments[i] = "<font color=\"#000000\"><i><b>" + noteSegments[i] + "</b></i></font>";
                        Log.d("fang123",""+noteSegments[i]);

                    }
                    text = text + noteSegments[i];

                }

                // count + 1 is added before the string is joined, so count 1 gives "2.".
                binding.importantNum.setText(count + 1 + ".");
                binding.sentenceQusetions.setText(Html.fromHtml(text));
                //点击下一题，答案变了，获取正确的答案
                answer = list.get(count).getAnswer();


                //显示进度
                binding.sentenceProcess.setText( count + 1 + " / " + list.size());

                // Submit returns and next hides until the new answer is checked; GONE here versus
                // INVISIBLE in the again handler only changes whether next keeps its space.
                binding.expressionsCheck.setVisibility(View.VISIBLE);
                binding.expressionsNext.setVisibility(View.GONE);

            }
        });

        return view;

    }


    //将传过来的数据应用上
    @Override
    public void getPractice(PracticeBean practiceBean) {
        // The presenter's result replaces list and count is not reset here; an empty list shows
        // importantNull and hides importantSv.
        list = practiceBean.getVoaDiffcultyExercise();
        Log.d("fang012",""+list.size());
        if (list.size()!= 0) {
            binding.importantSv.setVisibility(View.VISIBLE);
            binding.importantNull.setVisibility(View.GONE);

            //设置题目的英文和中文
            binding.sentenceTitle.setText(list.get(0).getDescEn()+"\n"+list.get(0).getDescCh());
            //设置题目信息
            String text = "";
            // Same marker split as in the click handlers; the title stays plain text and only the
            // note is styled.
            String[] noteSegments = list.get(0).getNote().replace("+++", ",,,").split(",,,");
            for (int i = 0; i < noteSegments.length; i++) {
                //根据下标奇偶变换颜色
                if (i != 0 && i % 2 != 0) {
                    noteSegments[i] = "<font color=\"#000000\"><i><b>" + noteSegments[i] + "</b></i></font>";

                }
                text = text + noteSegments[i];

            }

            //题号
            binding.importantNum.setText("1.");
            binding.sentenceQusetions.setText(Html.fromHtml(text));
            //获取答案
            answer = list.get(0).getAnswer();
            //题目总数
            binding.sentenceProcess.setText( "1 / " + list.size());
        }else{
            binding.importantSv.setVisibility(View.GONE);
            binding.importantNull.setVisibility(View.VISIBLE);
        }

    }

    //请求练习数据
    public void getimportant() {
        // The lesson as the server lists it, for uk and us alike (as 选择题 asks for it).
        practicePresenter.getPractice(Constant.voaid_quan);

    }


    /**
     * The loading and toast callbacks have empty bodies, so the presenter's progress and messages
     * show nothing here.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {

    }
}
