/*
 * Follows the same flow as UkCollectFragment for collected items of type "conceptChild".
 * MyCollectPresenter loads the list, getCollect builds a MyCollectAdapter with a delete callback,
 * the callback sends "del" through likePresenter, and a successful getLike reloads the list.
 * Unlike UkCollectFragment, this class also requests the list in onCreateView. Since onResume runs
 * after onCreateView, a newly shown view sends two list requests, and each answer replaces the
 * adapter.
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

public class YouthCollectFragment extends Fragment implements LikeContract.likeView, MyCollectContract.MycollectView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentConceptChildCollectBinding binding;
    private likePresenter likePresenter;
    private MyCollectPresenter myCollectPresenter;
    private LinearLayoutManager layoutManager;
    private MyCollectAdapter myCollectAdapter;
    private String Collect_type;

    public YouthCollectFragment() {
        // Required empty public constructor
    }
    public static YouthCollectFragment newInstance() {
        return new YouthCollectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likePresenter = new likePresenter();
        likePresenter.attchView(this);
        myCollectPresenter = new MyCollectPresenter();
        myCollectPresenter.attchView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConceptChildCollectBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        // Must be set before the getCollect call below, which sends it.
        Collect_type = "conceptChild";
        myCollectPresenter.getCollect(Integer.parseInt(Constant.uid),"Zaldenix",Collect_type,0);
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
        // Result 1 is the only success case; it confirms the removal with a toast and reloads the
        // list.
        if (result == 1){
            Toast.makeText(requireContext(),"取消收藏成功",Toast.LENGTH_SHORT).show();
            myCollectPresenter.getCollect(Integer.parseInt(Constant.uid),"Zaldenix",Collect_type,0);
        }
    }
    @Override
    public void getCollect(CollectBean collectBean) {
        List<CollectBean.DataDTO> data = collectBean.getData();
        // This is the (List, Context) constructor, a different overload from the (Context, List)
        // one that UkCollectFragment calls.
        myCollectAdapter = new MyCollectAdapter(data,requireContext());
        binding.scRv.setAdapter(myCollectAdapter);
        myCollectAdapter.notifyDataSetChanged();
        myCollectAdapter.setCallBack(new MyCollectAdapter.CallBack() {
            @Override
            public void clickDel() {
                // The del flag gates the request; setDel(false) after sending stops further
                // clickDel calls from repeating the removal until the flag is set again.
                if (myCollectAdapter.isDel()){
                    // Sends a "del" request for the id from getPageVoaid under the "conceptChild"
                    // type, passing Constant.AppId and Constant.uid along with it.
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
        // Reloads on every resume, including the first one, which comes right after the request
        // made in onCreateView.
        myCollectPresenter.getCollect(Integer.parseInt(Constant.uid),"Zaldenix",Collect_type,0);
    }
}
