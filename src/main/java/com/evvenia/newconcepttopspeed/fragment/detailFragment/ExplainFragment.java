/*
 * Hosts three explanation pages (annotation, sentence and importance) in one container of the
 * child fragment manager under the tags Ann, Sen and Imp, showing one page and hiding the rest.
 * Each of three tabs sets its own icon as selected, calls its page's initialising method, then
 * switches pages through replaceFragment. The page fields are assigned only inside
 * replaceFragment, so onCreateView calls it before returning and posts a click on the first tab to
 * load that page afterwards. The lesson in Constant.voaid_quan is noted at view creation, and the
 * fragment reloads its first page when shown again for a different lesson.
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
import com.evvenia.newconcepttopspeed.databinding.FragmentExplainBinding;
import com.evvenia.newconcepttopspeed.fragment.explainFragment.AnnotationFragment;
import com.evvenia.newconcepttopspeed.fragment.explainFragment.KnoImportanceFragment;
import com.evvenia.newconcepttopspeed.fragment.explainFragment.KnoSentenceFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExplainFragment#newInstance()} factory method to
 * create an instance of this fragment.
 */

public class ExplainFragment extends Fragment {

    private FragmentExplainBinding binding;

    private AnnotationFragment annotationFragment;//页面1
    private KnoSentenceFragment knoSentenceFragment;//页面2
    private KnoImportanceFragment knoImportanceFragment;//页面3
    /** The lesson the pages were loaded for. */
    private int lesson;

    public ExplainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ExplainFragment.
     */
    public static ExplainFragment newInstance() {
        return new ExplainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Baseline that onHiddenChanged compares against.
        lesson = Constant.voaid_quan;
        binding = FragmentExplainBinding.inflate(inflater, container, false);
        binding.knowledgeAnnotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These drawables are shared with the exercise screen: suffix 1 is the selected
                // look and suffix 0 the unselected one. All three are set so only this tab appears
                // selected.
                binding.knowledgeAnnotationImage.setImageResource(R.drawable.practicechoice1);
                binding.knowledgeSentenceImage.setImageResource(R.drawable.practicesentence0);
                binding.knowledgeImportanceImage.setImageResource(R.drawable.practiceimporce0);
                // Uses the instance that replaceFragment stored on its last run, and the call in
                // onCreateView ensures one is stored before any tap.
                annotationFragment.knowledge();
                replaceFragment("Ann");
            }
        });
        binding.knowledgeSentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.knowledgeAnnotationImage.setImageResource(R.drawable.practicechoice0);
                binding.knowledgeSentenceImage.setImageResource(R.drawable.practicesentence1);
                binding.knowledgeImportanceImage.setImageResource(R.drawable.practiceimporce0);
                knoSentenceFragment.knoSentence_init();
                replaceFragment("Sen");
            }
        });
        binding.knowledgeImportance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.knowledgeAnnotationImage.setImageResource(R.drawable.practicechoice0);
                binding.knowledgeSentenceImage.setImageResource(R.drawable.practicesentence0);
                binding.knowledgeImportanceImage.setImageResource(R.drawable.practiceimporce1);
                knoImportanceFragment.knoImportance_init();
                replaceFragment("Imp");
            }
        });
        // Deferred to the main looper so it runs after onCreateView returns and the
        // replaceFragment call below has set annotationFragment. Unlike a direct listener call,
        // performClick also plays the click sound and sends the accessibility event.
        Handler handler=new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.knowledgeAnnotation.performClick();
            }
        });
        // Shows the annotation page at once, while its initialising call waits for the posted
        // click.
        binding.knowledgeAnnotationImage.setImageResource(R.drawable.practicechoice1);
        replaceFragment("Ann");
        return binding.getRoot();
    }

    /** Opened again after 原文 moved on to another lesson: its first page, for that lesson. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when a parent transaction hides or shows this fragment. For example, with
        // lesson 3 noted and voaid_quan at 4 on showing, lesson becomes 4 and the annotation tab
        // is clicked again.
        if (!hidden && lesson != Constant.voaid_quan) {
            lesson = Constant.voaid_quan;
            binding.knowledgeAnnotation.performClick();
        }
    }

    private void replaceFragment( String TAG){
        // This fragment's own child manager: the pages live in its view and are put into the
        // new container whenever the view is rebuilt.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking up by tag picks up pages the manager already holds, for example after
        // recreation, instead of creating second copies.
        annotationFragment = (AnnotationFragment) fragmentManager.findFragmentByTag("Ann");
        if (annotationFragment==null) {
            annotationFragment=AnnotationFragment.newInstance(null,null);
        }
        knoSentenceFragment = (KnoSentenceFragment) fragmentManager.findFragmentByTag("Sen");
        if (knoSentenceFragment==null) {
            knoSentenceFragment=KnoSentenceFragment.newInstance(null,null);
        }
        knoImportanceFragment = (KnoImportanceFragment) fragmentManager.findFragmentByTag("Imp");
        if (knoImportanceFragment==null) {
            knoImportanceFragment=KnoImportanceFragment.newInstance(null,null);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding an instance that is already added would make add throw, so each page is added
        // only when it is missing.
        if (!annotationFragment.isAdded()) {
            transaction.add( R.id.frameLayout_knowledge, annotationFragment,"Ann");
        }
        if (!knoSentenceFragment.isAdded()) {
            transaction.add( R.id.frameLayout_knowledge, knoSentenceFragment,"Sen");
        }
        if (!knoImportanceFragment.isAdded()) {
            transaction.add( R.id.frameLayout_knowledge, knoImportanceFragment,"Imp");
        }
        // Tags other than Ann and Sen fall to the last branch, which shows the importance page.
        if (TAG.equals("Ann")){
            transaction.show(annotationFragment);
            transaction.hide(knoSentenceFragment);
            transaction.hide(knoImportanceFragment);
        }
        else if (TAG.equals("Sen")){
            transaction.hide(annotationFragment);
            transaction.show(knoSentenceFragment);
            transaction.hide(knoImportanceFragment);
        }
        else {
            transaction.hide(annotationFragment);
            transaction.hide(knoSentenceFragment);
            transaction.show(knoImportanceFragment);
        }
        // The transaction executes on a later main-thread pass, and commit throws if the host's
        // state is already saved.
        transaction.commit();
    }
}
