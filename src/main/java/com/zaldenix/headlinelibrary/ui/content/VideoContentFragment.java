/*
 * Plays a local video path in a VideoView that it creates in code. The play request goes through
 * VideoContentFragmentPermissionsDispatcher, which either runs playLocal or calls
 * onExternalDenied. The view must exist before playLocalFile is called, because mVideoView is only
 * set in onCreateView.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Plays a downloaded video file, once the storage permission is held.
 */
public class VideoContentFragment extends Fragment {
    VideoView mVideoView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVideoView = new VideoView(requireContext());
        return mVideoView;
    }

    /** Plays the file at this path, asking for the storage permission first if needed. */
    public void playLocalFile(String path) {
        VideoContentFragmentPermissionsDispatcher.playLocalWithPermissionCheck(this, path);
    }

    /**
     * Package-private rather than private, so the dispatcher in this package can call it once the
     * permission is held.
     */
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
        // Passes the permission reply on to the dispatcher, which finishes the pending request by
        // calling playLocal or onExternalDenied.
        VideoContentFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
