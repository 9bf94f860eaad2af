/*
 * Plays a video headline and lists the recommended videos, using VideoPresenter for its data and
 * receiving the results through the VideoMvpView callbacks. Arguments carry the headline, category
 * code, uid and user name. onCreateView attaches the view, starts playback, then asks for stream
 * types and recommendations. A tap on a recommendation reports the click with the ids of the
 * current and the tapped headline, then plays the tapped one, which becomes mHeadline.
 * onDestroyView detaches the presenter.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.ui.Keys;

import java.util.Arrays;
import java.util.List;

/**
 * A video headline: its video, the stream types of its category, and recommended videos; a tap on
 * a recommendation reports the click and plays it.
 */
public class VideoHeadlineFragment extends Fragment implements VideoMvpView {
    /**
     * Created together with the fragment, but only attached between onCreateView and
     * onDestroyView.
     */
    private final VideoPresenter mPresenter = new VideoPresenter();
    private VideoRecommendTitleAdapter mAdapter;
    private VideoView mVideoView;
    private TextView mStreamTypes;
    /**
     * The headline playing now; play() replaces it, so it holds the last recommendation tapped.
     */
    private Headline mHeadline;

    public static Bundle buildArguments(Headline headline, int categoryCode, int uid, String userName) {
        Bundle args = new Bundle();
        // Unlike AudioContentFragment, a single Parcelable headline is stored here, not a list
        // with a position.
        args.putParcelable(Keys.HEADLINE, headline);
        args.putInt(Keys.CATEGORY_CODE, categoryCode);
        args.putInt(Keys.UID, uid);
        args.putString(Keys.USERNAME, userName);
        return args;
    }

    public static VideoHeadlineFragment newInstance(Bundle args) {
        VideoHeadlineFragment fragment = new VideoHeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.headline_fragment_video, container, false);
        mVideoView = view.findViewById(R.id.video_view);
        mStreamTypes = view.findViewById(R.id.stream_types);
        RecyclerView list = view.findViewById(R.id.recommend_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new VideoRecommendTitleAdapter((headline, position) -> {
            // Order matters: mHeadline.id is read here before play() replaces it, so the report
            // pairs the old headline with the one just tapped. The recommend id is the one given
            // by the last onRecommendDataLoaded.
            mPresenter.updateRecommend(requireArguments().getInt(Keys.UID), mAdapter.getRecommendId(), mHeadline.id,
                    headline.id, headline.type);
            play(headline);
        });
        list.setAdapter(mAdapter);

        Bundle args = requireArguments();
        // Attached before the requests below, so their replies have a view to call.
        mPresenter.attachView(this);
        // Must come before getRecommend, which reads mHeadline.type; before play() sets it,
        // mHeadline is null.
        play(args.getParcelable(Keys.HEADLINE));
        mPresenter.getStreamType(args.getInt(Keys.CATEGORY_CODE));
        mPresenter.getRecommend(args.getInt(Keys.UID), args.getString(Keys.USERNAME, ""), mHeadline.type, 1, 0);
        return view;
    }

    private void play(Headline headline) {
        mHeadline = headline;
        mVideoView.setVideoPath(headline.sound);
        mVideoView.start();
    }

    /** Plays a downloaded file, asking for the storage permission first if needed. */
    public void playLocalFile(String path) {
        VideoHeadlineFragmentPermissionsDispatcher.playLocalWithPermissionCheck(this, path);
    }

    void playLocal(String playUrl) {
        mVideoView.setVideoPath(playUrl);
        mVideoView.start();
    }

    void onExternalDenied() {
        Toast.makeText(getContext(), "没有存储权限，无法播放本地视频", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VideoHeadlineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onRecommendDataLoaded(String recommendId, List<Headline> recommendHeadlines) {
        mAdapter.setData(recommendId, recommendHeadlines);
    }

    @Override
    public void onStreamTypesLoaded(int[] types) {
        // For example, types {1, 2} are shown as the label followed by "[1, 2]".
        mStreamTypes.setText("清晰度：" + Arrays.toString(types));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached so that replies coming after the view is gone do not reach the destroyed
        // widgets.
        mPresenter.detachView();
    }
}
