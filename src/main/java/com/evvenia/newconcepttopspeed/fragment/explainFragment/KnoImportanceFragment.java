/*
 * Renders the first difficulty entry of Constant.KonImportanceList, which
 * AnnotationFragment.getKnowLedge fills. knoImportance_init reads binding, so it must run after
 * onCreateView, and it shows data only once that list has been set. A null or empty list shows the
 * annotationNull placeholder instead. The entry's note is turned into HTML, with its marked parts
 * in bold black italics.
 */
package com.evvenia.newconcepttopspeed.fragment.explainFragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.databinding.FragmentKnoImportanceBinding;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;

import java.util.List;

public class KnoImportanceFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentKnoImportanceBinding binding;

    public KnoImportanceFragment() {
        // Required empty public constructor
    }
    public static KnoImportanceFragment newInstance(String param1, String param2) {
        KnoImportanceFragment fragment = new KnoImportanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKnoImportanceBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    /**
     * Each call rebuilds all three texts from the current Constant list, so it can be called again
     * after a new lesson's data arrives.
     */
    public void knoImportance_init(){
        List<KnowLedgeBean.VoaDiffcultyDTO> difficultyList = Constant.KonImportanceList;
        if (difficultyList!=null){
            if (difficultyList.size()!=0){
                binding.annotationNull.setVisibility(View.GONE);
                binding.sv.setVisibility(View.VISIBLE);
                // Text between "+++" markers (odd segments) is highlighted
                String[] noteSegments = difficultyList.get(0).getNote().replace("+++", ",,,").split(",,,");
                String text="";
                // Example: the note "a +++b+++ c" becomes "a ,,,b,,, c" and splits into "a ", "b",
                // " c". Even indexes are copied as they are and index 1 is wrapped, giving "a
                // <font…><i><b>b</b></i></font> c". A note that starts with "+++" yields an empty
                // segment 0, so its first marked part is still index 1.
                for (int x=0; x<noteSegments.length; x++){
                    if (x==0||x%2==0){
                        text+=noteSegments[x];
                    }else {
                        noteSegments[x]="<font color=\"#000000\"><i><b>"+noteSegments[x]+"</b></i></font>";
                        text+=noteSegments[x];
                    }
                }
                // Only entry 0 is shown; later entries in the list are ignored.
                binding.knoImportanceText1.setText(difficultyList.get(0).getDescEn());
                binding.knoImportanceText2.setText(difficultyList.get(0).getDescCh());
                // Html.fromHtml turns the font, i and b tags built above into styled spans.
                binding.knoImportanceText3.setText(Html.fromHtml(text));
            }else {
                binding.annotationNull.setVisibility(View.VISIBLE);
                binding.sv.setVisibility(View.GONE);
            }
        }else {
            binding.annotationNull.setVisibility(View.VISIBLE);
            binding.sv.setVisibility(View.GONE);
        }
    }
}
