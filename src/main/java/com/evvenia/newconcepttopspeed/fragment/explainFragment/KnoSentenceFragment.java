/*
 * Renders the first sentence-structure entry of Constant.KonStenceList, which
 * AnnotationFragment.getKnowLedge fills. knoSentence_init uses binding, so onCreateView must have
 * run first. It highlights the "+++"-marked parts of the note the same way KnoImportanceFragment
 * does and hides the title block when the English description is empty. An empty list shows the
 * knoSentenceNull placeholder, and a null list shows a toast.
 */
package com.evvenia.newconcepttopspeed.fragment.explainFragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.MyApplication;
import com.evvenia.newconcepttopspeed.databinding.FragmentKnoSentenceBinding;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;

import java.util.List;

public class KnoSentenceFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentKnoSentenceBinding binding;

    public KnoSentenceFragment() {
        // Required empty public constructor
    }
    public static KnoSentenceFragment newInstance(String param1, String param2) {
        KnoSentenceFragment fragment = new KnoSentenceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is created through newInstance; the plain
        // constructor leaves both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKnoSentenceBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    public void knoSentence_init(){
        List<KnowLedgeBean.VoaStructureDTO> voaStructure = Constant.KonStenceList;
        if (voaStructure!=null){
            if (voaStructure.size()!=0){
                binding.knoSentenceNull.setVisibility(View.GONE);
                // Text between "+++" markers (odd segments) is highlighted
                String[] noteSegments = voaStructure.get(0).getNote().replace("+++", ",,,").split(",,,");
                String text ="";
                // Even segments are copied as they are; odd ones, the text between a pair of
                // markers, are wrapped in bold black italic tags. For example, "x +++y+++" splits
                // into "x " and "y" (the trailing empty piece is dropped by split), and "y" is
                // wrapped.
                for (int s=0;s<noteSegments.length;s++){
                    if (s==0||s%2==0){
                        text+=noteSegments[s];
                    }else {
                        noteSegments[s]="<font color=\"#000000\"><i><b>"+noteSegments[s]+"</b></i></font>";
                        text+=noteSegments[s];
                    }
                }
                // getDescEn must not be null here, since equals is called on it. An empty English
                // description hides the title block and leaves the two description texts as they
                // were.
                if (!voaStructure.get(0).getDescEn().equals("")){
                    binding.knoSentenceTitle.setVisibility(View.VISIBLE);
                    binding.knoSentenceText1.setText(voaStructure.get(0).getDescEn());
                    binding.knoSentenceText2.setText(voaStructure.get(0).getDescCh());
                }else {
                    binding.knoSentenceTitle.setVisibility(View.GONE);
                }
                // Html.fromHtml turns the font, b and i tags into styled spans.
                binding.knoSentenceText3.setText(Html.fromHtml(text));
            }else {
                binding.knoSentenceNull.setVisibility(View.VISIBLE);
                binding.sv.setVisibility(View.GONE);
            }
        }else {
            // A null list means no knowledge response has set it yet. The toast tells the user a
            // network error happened and to exit and try again, using the application context
            // rather than the fragment's.
            Toast.makeText(MyApplication.getContext(), "网络异常，请退出后重试", Toast.LENGTH_SHORT).show();
        }
    }

}
