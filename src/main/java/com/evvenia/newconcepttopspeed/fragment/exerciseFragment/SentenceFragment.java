/*
 * Runs a one-question-at-a-time fill-in exercise over the structure-exercise list that the
 * practice presenter hands to getPractice. onCreateView builds the binding and the presenter and
 * wires the again, submit and next buttons, so it must run before getpractice or getPractice,
 * which use both. The handlers share list, the index count and the current answer: submit checks
 * the trimmed input against answer, next moves count on and loads that question's answer, and
 * again returns to question one. The first question's English description and each note are shown
 * with their marked segments in bold black italics.
 */
package com.evvenia.newconcepttopspeed.fragment.exerciseFragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.FragmentSentenceBinding;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.presenter.home.PracticePresenter;
import com.evvenia.newconcepttopspeed.view.home.PracticeContract;

import java.util.List;

/**
 * 填空题练习
 * 要传数据的页面
 */
public class SentenceFragment extends Fragment implements PracticeContract.PracticeView {

    /**
     * Made and attached in onCreateView; getpractice calls through it, so that method must not run
     * before the view exists.
     */
    private PracticePresenter practicePresenter;

    /**
     * Null until getPractice stores the structure-exercise list; the submit handler does nothing
     * while it is null.
     */
    List<PracticeBean.VoaStructureExerciseDTO> list;
    /**
     * Zero-based index of the shown question, displayed as count + 1: count 0 of 3 questions shows
     * "1." and "1 / 3".
     */
    private int count = 0;

    /**
     * input is the trimmed text typed at the last submit. answer is the current answer; it is
     * reloaded per question and rewritten for display after a submit.
     */
    private String input;
    private String answer;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentSentenceBinding binding;

    public SentenceFragment() {
        // Required empty public constructor
    }


    /**
     * The argument bundle survives the framework re-creating the fragment; onCreate copies both
     * strings into mParam1 and mParam2.
     */
    public static SentenceFragment newInstance(String param1, String param2) {
        SentenceFragment fragment = new SentenceFragment();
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
        binding = FragmentSentenceBinding.inflate(inflater, container, false);
        View view = binding.getRoot();


        // A fresh presenter per built view, handed this fragment through attchView.
        practicePresenter = new PracticePresenter();
        practicePresenter.attchView(this);

        //重测
        binding.sentenceAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds question one the way getPractice first drew it, with highlighted title,
                // note and answer, then hides the results and the again button so only submit
                // shows.
                count = 0;
                //高亮题目英文描述
                String text = "";
                // Turning "+++" into ",,," lets one split handle both markers; for "We +++were+++
                // late" the pieces are "We ", "were" and " late", and the odd index 1 is wrapped
                // in black bold italic font tags.
                String[] descSegments = list.get(0).getDescEn().replace("+++", ",,,").split(",,,");
                for (int i = 0; i < descSegments.length; i++) {
                    //根据下标奇偶变换颜色
                    if (i != 0 && i % 2 != 0) {
                        descSegments[i] = "<font color=\"#000000\"><i><b>" + descSegments[i] + "</b></i></font>";
                    }
                    // Pieces are joined as HTML text here; TextUtils.concat then adds the newline
                    // and the Chinese line while keeping the styled spans, which String
                    // concatenation would lose.
                    text = text + descSegments[i];
                }
                //设置题目的英文和中文
                binding.sentenceTitle.setText(TextUtils.concat(Html.fromHtml(text), "\n", list.get(0).getDescCh()));
                //设置题目信息
                text = "";
                // text is reset first so the note does not start with the title's markup.
                String[] noteSegments = list.get(0).getNote().replace("+++", ",,,").split(",,,");
                for (int i = 0; i < noteSegments.length; i++) {
                    //根据下标奇偶变换颜色
                    if (i != 0 && i % 2 != 0) {
                        noteSegments[i] = "<font color=\"#000000\"><i><b>" + noteSegments[i] + "</b></i></font>";
                    }
                    text = text + noteSegments[i];
                }
                binding.importantNum.setText("1.");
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
                binding.sentenceProcess.setText(count + 1 + " / " + list.size());
            }
        });


        //答案提交
        binding.expressionsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断答案对错
                if (list != null) {
                    // Trimmed, so surrounding spaces never decide the result.
                    input = binding.wordspellWord0.getText().toString().trim();
                    binding.expressionsJudge.setVisibility(View.VISIBLE);
                    // Compared case-insensitively after "+++" is dropped and "###" becomes ",", so
                    // the answer "on###in" accepts "ON,IN".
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
                    // The answer is checked and shown with "+++" removed and "###" replaced by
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
                // The new question's note gets the same odd-index highlighting.
                String[] noteSegments = list.get(count).getNote().replace("+++", ",,,").split(",,,");
                for (int i = 0; i < noteSegments.length; i++) {
                    //根据下标奇偶变换颜色
                    if (i != 0 && i % 2 != 0) {
                        noteSegments[i] = "<font color=\"#000000\"><i><b>" + noteSegments[i] + "</b></i></font>";
                    }
                    text = text + noteSegments[i];

                }

                // count + 1 is added before the string is joined, so count 2 shows "3.".
                binding.importantNum.setText(count + 1 + ".");
                binding.sentenceQusetions.setText(Html.fromHtml(text));
                //点击下一题，答案变了，获取正确的答案
                answer = list.get(count).getAnswer();

                //显示进度
                binding.sentenceProcess.setText(count + 1 + " / " + list.size());

                // Submit returns and next hides until the new answer is checked.
                binding.expressionsCheck.setVisibility(View.VISIBLE);
                binding.expressionsNext.setVisibility(View.GONE);

            }
        });

        return view;

    }


    //将传过来的数据应用上
    @Override
    public void getPractice(PracticeBean practiceBean) {
        // The presenter's result replaces list; count is not reset here, and an empty list swaps
        // the scroll view for sentenceNull.
        list = practiceBean.getVoaStructureExercise();
        if (list.size() != 0) {
            binding.sentenceSv.setVisibility(View.VISIBLE);
            binding.sentenceNull.setVisibility(View.GONE);


            String text = "";
            // title holds the styled English description and text the styled note, since they go
            // to different views.
            String title = "";
            //高亮题目英文描述
            String[] descSegments = list.get(0).getDescEn().replace("+++", ",,,").split(",,,");
            // Odd-index pieces of the description are the marked words, styled as in the click
            // handlers.
            for (int i = 0; i < descSegments.length; i++) {
                //根据下标奇偶变换颜色
                if (i != 0 && i % 2 != 0) {
                    descSegments[i] = "<font color=\"#000000\"><i><b>" + descSegments[i] + "</b></i></font>";
                }
                title = title + descSegments[i];
            }

            //设置题目的英文和中文
            binding.sentenceTitle.setText(TextUtils.concat(Html.fromHtml(title), "\n", list.get(0).getDescCh()));

            //设置题目信息
            String[] noteSegments = list.get(0).getNote().replace("+++", ",,,").split(",,,");
            // The note follows the same split, with its pieces joined into text.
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
            binding.sentenceProcess.setText("1 / " + list.size());
        }else{
            // INVISIBLE hides the scroll view but keeps its space in the layout, unlike GONE.
            binding.sentenceSv.setVisibility(View.INVISIBLE);
            binding.sentenceNull.setVisibility(View.VISIBLE);

        }

    }

    //请求练习数据
    public void getpractice() {
        // The lesson as the server lists it, for uk and us alike (as 选择题 asks for it).
        practicePresenter.getPractice(Constant.voaid_quan);

    }


    /**
     * The loading and toast callbacks have empty bodies, so nothing is shown for them.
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
