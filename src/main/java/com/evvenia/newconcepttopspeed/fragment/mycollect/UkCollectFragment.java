/*
 * Lists the collected items of type "concept" for the user in Constant.uid and lets the user
 * remove them. onResume asks MyCollectPresenter for the list, and getCollect puts the result in a
 * new MyCollectAdapter with a delete callback. That callback sends a "del" request through
 * likePresenter. When getLike reports success, it shows a toast and requests the list again, so
 * the screen redraws through getCollect. Collect_type is set in onCreateView, which runs before
 * onResume, so every request carries it.
 */
package com.evvenia.newconcepttopspeed.fragment.mycollect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.MyCollectAdapter;
import com.evvenia.newconcepttopspeed.databinding.FragmentConceptChildCollectBinding;
import com.evvenia.newconcepttopspeed.model.bean.CollectBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;
import com.evvenia.newconcepttopspeed.presenter.home.MyCollectPresenter;
import com.evvenia.newconcepttopspeed.presenter.home.likePresenter;
import com.evvenia.newconcepttopspeed.view.home.LikeContract;
import com.evvenia.newconcepttopspeed.view.home.MyCollectContract;

import java.util.List;

public class UkCollectFragment extends Fragment implements LikeContract.likeView, MyCollectContract.MycollectView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentConceptChildCollectBinding binding;
    private likePresenter likePresenter;
    private MyCollectPresenter myCollectPresenter;
    private LinearLayoutManager layoutManager;
    private MyCollectAdapter myCollectAdapter;
    /**
     * Collection type sent with every list and delete request: "concept" here, "conceptChild" in
     * YouthCollectFragment.
     */
    private String Collect_type;

    public UkCollectFragment() {
        // Required empty public constructor
    }
    public static UkCollectFragment newInstance() {
        return new UkCollectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likePresenter = new likePresenter();
        // Both presenters are created once per fragment instance and attached so that their
        // results come back through getLike and getCollect.
        likePresenter.attchView(this);
        myCollectPresenter = new MyCollectPresenter();
        myCollectPresenter.attchView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConceptChildCollectBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        Collect_type = "concept";
        layoutManager = new LinearLayoutManager(requireContext());
        binding.scRv.setLayoutManager(layoutManager);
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
    public void getexport(exportpdfBean exportpdfBean) {

    }

    @Override
    public void getLike(int result, String type, String voaId, String timing) {
        // Only result 1 counts as a removal; any other result does nothing and the list stays as
        // it was.
        if (result == 1){
            Toast.makeText(requireContext(),"取消收藏成功",Toast.LENGTH_SHORT).show();
            // Integer.parseInt throws NumberFormatException if Constant.uid is not a decimal
            // number, here and in onResume.
            myCollectPresenter.getCollect(Integer.parseInt(Constant.uid),"Zaldenix",Collect_type,0);
        }
    }
    @Override
    public void getCollect(CollectBean collectBean) {
        List<CollectBean.DataDTO> data = collectBean.getData();
        myCollectAdapter = new MyCollectAdapter(requireContext(),data);
        binding.scRv.setAdapter(myCollectAdapter);
        // Each response gets a new adapter, so the callback below is registered on that adapter
        // and the previous one is discarded.
        myCollectAdapter.notifyDataSetChanged();
        myCollectAdapter.setCallBack(new MyCollectAdapter.CallBack() {
            @Override
            public void clickDel() {
                // The adapter's del flag gates the request, and clearing it after sending stops a
                // repeated clickDel from sending the same removal until the flag is set again.
                if (myCollectAdapter.isDel()){
                    // Removes the item whose id getPageVoaid returns, under this fragment's
                    // collection type, for Constant.AppId and Constant.uid.
                    likePresenter.getLike(
                            "Zaldenix",
                            0,
                            Constant.AppId,
                            Constant.uid,
                            "del",
                            String.valueOf(myCollectAdapter.getPageVoaid()),
                            0,
                            Collect_type,
                            "json"
                   );
                    myCollectAdapter.setDel(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made while another screen was in front.
        myCollectPresenter.getCollect(Integer.parseInt(Constant.uid),"Zaldenix",Collect_type,0);
    }
}
