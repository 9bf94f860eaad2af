/*
 * Hosts three exercise pages (choice, sentence and important) stacked in one container of the
 * child fragment manager, with only the selected page shown and the others hidden. Tapping one of
 * three tabs marks its icon as selected, calls that page's loading method and then switches pages
 * through replaceFragment. replaceFragment also finds or creates the three page instances and
 * stores them in fields, so it must run before any tab handler uses them. onCreateView therefore
 * calls it directly and then posts a click that loads the first page. The lesson from
 * Constant.voaid_quan is recorded when the view is built, and showing the fragment again after
 * that value changed reloads the first page.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.FragmentExercisesBinding;
import com.evvenia.newconcepttopspeed.fragment.exerciseFragment.ChoiceFragment;
import com.evvenia.newconcepttopspeed.fragment.exerciseFragment.ImportantFragment;
import com.evvenia.newconcepttopspeed.fragment.exerciseFragment.SentenceFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExercisesFragment#newInstance()} factory method to
 * create an instance of this fragment.
 */
public class ExercisesFragment extends Fragment {

    private FragmentExercisesBinding binding;

    private ChoiceFragment choiceFragment;
    private SentenceFragment sentenceFragment;
    private ImportantFragment importantFragment;
    /** The lesson the pages were loaded for. */
    private int lesson;

    public ExercisesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ExercisesFragment.
     */
    public static ExercisesFragment newInstance() {
        return new ExercisesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded for onHiddenChanged, which compares it with the current value to decide whether
        // to reload.
        lesson = Constant.voaid_quan;
        binding = FragmentExercisesBinding.inflate(inflater, container, false);

        // Posted rather than called now because the tab has no listener yet, so callOnClick would
        // do nothing. The posted run comes after onCreateView returns, when the listener is set
        // and the last replaceFragment call has filled choiceFragment.
        Handler handler=new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.practiceChoice.callOnClick();
            }
        });
        binding.practiceChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icons ending in 1 mark the selected tab and icons ending in 0 mark the others.
                // Every handler sets all three so exactly one tab looks selected.
                binding.practiceChoiceImage.setImageResource(R.drawable.practicechoice1);
                binding.practiceSentenceImage.setImageResource(R.drawable.practicesentence0);
                binding.practiceImportanceImage.setImageResource(R.drawable.practiceimporce0);
                // Refers to the instance stored by the previous replaceFragment call.
                choiceFragment.choice();
                replaceFragment("Choice");
            }
        });
        binding.practiceSentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.practiceChoiceImage.setImageResource(R.drawable.practicechoice0);
                binding.practiceSentenceImage.setImageResource(R.drawable.practicesentence1);
                binding.practiceImportanceImage.setImageResource(R.drawable.practiceimporce0);
                sentenceFragment.getpractice();
                replaceFragment("Sentence");
            }
        });
        binding.practiceImportance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.practiceChoiceImage.setImageResource(R.drawable.practicechoice0);
                binding.practiceSentenceImage.setImageResource(R.drawable.practicesentence0);
                binding.practiceImportanceImage.setImageResource(R.drawable.practiceimporce1);
                importantFragment.getimportant();
                replaceFragment("Important");
            }
        });
        // Shows the first page straight away, without its load call, so something is visible
        // before the posted click arrives.
        binding.practiceChoiceImage.setImageResource(R.drawable.practicechoice1);
        replaceFragment("Choice");
        return binding.getRoot();
    }

    /** Opened again after 原文 moved on to another lesson: its first page, for that lesson. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Example: the view was built with lesson 5 and voaid_quan is 7 on showing, so lesson
        // becomes 7 and the choice tab reloads. Hiding, or showing with the same lesson, leaves
        // the pages as they were.
        if (!hidden && lesson != Constant.voaid_quan) {
            lesson = Constant.voaid_quan;
            binding.practiceChoice.callOnClick();
        }
    }

    private void replaceFragment( String TAG){
        // This fragment's own child manager: the pages live in its view and are put into the
        // new container whenever the view is rebuilt.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking up by tag reuses instances the manager already holds, for example after the
        // view or the activity is recreated, instead of adding a second copy under the same tag.
        choiceFragment = (ChoiceFragment) fragmentManager.findFragmentByTag("Choice");
        if (choiceFragment==null) {
            choiceFragment=ChoiceFragment.newInstance(null,null);
        }
        sentenceFragment = (SentenceFragment) fragmentManager.findFragmentByTag("Sentence");
        if (sentenceFragment==null) {
            sentenceFragment=SentenceFragment.newInstance(null,null);
        }
        importantFragment = (ImportantFragment) fragmentManager.findFragmentByTag("Important");
        if (importantFragment==null) {
            importantFragment=ImportantFragment.newInstance(null,null);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding an instance the manager already holds throws, so only missing pages are added,
        // all into the same container.
        if (!choiceFragment.isAdded()) {
            transaction.add( R.id.frameLayout_practice, choiceFragment,"Choice");
        }
        if (!sentenceFragment.isAdded()) {
            transaction.add( R.id.frameLayout_practice, sentenceFragment,"Sentence");
        }
        if (!importantFragment.isAdded()) {
            transaction.add( R.id.frameLayout_practice, importantFragment,"Important");
        }
        // Any tag other than Choice or Sentence takes the last branch and shows the important
        // page.
        if (TAG.equals("Choice")){
            transaction.show(choiceFragment);
            transaction.hide(sentenceFragment);
            transaction.hide(importantFragment);
        }
        else if (TAG.equals("Sentence")){
            transaction.hide(choiceFragment);
            transaction.show(sentenceFragment);
            transaction.hide(importantFragment);
        }
        else {
            transaction.hide(choiceFragment);
            transaction.hide(sentenceFragment);
            transaction.show(importantFragment);
        }
        // commit applies the change on a later main-thread pass rather than before it returns, and
        // it throws if the host has already saved its state.
        transaction.commit();
    }
}
