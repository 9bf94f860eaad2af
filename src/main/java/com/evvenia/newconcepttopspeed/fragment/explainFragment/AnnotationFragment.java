/*
 * Shows the annotation list of one lesson's knowledge data. It also passes that data's structure
 * and difficulty lists to the other explanation tabs through Constant. A caller invokes
 * knowledge(), which asks KnowLedgePresenter for the lesson in Constant.voaid_quan. The presenter
 * answers through getKnowLedge, which stores Constant.KonStenceList and Constant.KonImportanceList
 * and then shows either the empty-state view or a new AnnotationAdpter. KnoSentenceFragment and
 * KnoImportanceFragment read those two Constant lists, so their init methods see this lesson's
 * data only after getKnowLedge has run.
 */
package com.evvenia.newconcepttopspeed.fragment.explainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.AnnotationAdpter;
import com.evvenia.newconcepttopspeed.databinding.FragmentAnnotationBinding;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.presenter.home.KnowLedgePresenter;
import com.evvenia.newconcepttopspeed.view.home.KnowLedgeContract;

import java.util.List;

public class AnnotationFragment extends Fragment implements KnowLedgeContract.KnowLedgeView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentAnnotationBinding binding;
    private AnnotationAdpter annotationAdpter;
    private KnowLedgePresenter knowLedgePresenter;
    /**
     * Lesson id last requested for the current view; it starts at 0, so a voaid_quan of 0 is never
     * requested.
     */
    private int requested;

    public AnnotationFragment() {
        // Required empty public constructor
    }
    /**
     * Stores both strings in the arguments Bundle so they survive fragment re-creation; onCreate
     * copies them back into mParam1 and mParam2.
     */
    public static AnnotationFragment newInstance(String param1, String param2) {
        AnnotationFragment fragment = new AnnotationFragment();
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
        knowLedgePresenter = new KnowLedgePresenter();
        // Attaching here lets the presenter call back getKnowLedge; onCreate runs once per
        // fragment instance, so one presenter serves every view that onCreateView rebuilds.
        knowLedgePresenter.attchView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnnotationBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.annotationRv.setLayoutManager(layoutManager);
        // A new view has no list yet, so the next knowledge() call requests it again.
        requested = 0;
        return view;
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getKnowLedge(KnowLedgeBean knowLedgeBean) {
        List<KnowLedgeBean.VoaAnnotationDTO> voaAnnotation = knowLedgeBean.getVoaAnnotation();
        // Shared with the sentence and importance tabs
        Constant.KonStenceList = knowLedgeBean.getVoaStructure();
        Constant.KonImportanceList = knowLedgeBean.getVoaDiffculty();
        // An empty annotation list shows the annotationNull placeholder and hides the
        // RecyclerView; otherwise the two swap. The Constant lists above are set in both cases.
        if (voaAnnotation.size() == 0){
            binding.annotationNull.setVisibility(View.VISIBLE);
            binding.annotationRv.setVisibility(View.GONE);
        }else {
            binding.annotationNull.setVisibility(View.GONE);
            binding.annotationRv.setVisibility(View.VISIBLE);
            // Each response builds a new adapter instead of updating the old one, so the list
            // shows the latest lesson's annotations.
            annotationAdpter = new AnnotationAdpter(requireContext(),voaAnnotation);
            binding.annotationRv.setAdapter(annotationAdpter);
        }
    }
    /**
     * Requests Constant.voaid_quan once per lesson and view: later calls do nothing until
     * voaid_quan has changed or the view has been rebuilt.
     */
    public void knowledge() {
        if(requested != Constant.voaid_quan) {
            knowLedgePresenter.getKnowLedge(Constant.voaid_quan);
            requested = Constant.voaid_quan;
        }
    }


}
