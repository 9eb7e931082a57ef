package app.audioplayer;

import android.content.Intent;
import android.view.View;

import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;

/**
 * Enables the OpenVideoListListener type to be used as
 * a click listener interface on button to open video list.
 **/
public class OpenVideoListListener implements View.OnClickListener {

    /**
     * fragment that starts the video list
     **/
    public final MyAudioFragment fragment;

    /**
     * create a new instance
     *
     * @param fragment the fragment that starts the video list
     */
    public OpenVideoListListener(MyAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new intent for ListVideoActivity with no extras and passes it to the
        // fragment.
        Intent videolist = new Intent(fragment.getActivity(),
                ListVideoActivity.class);
        fragment.startActivity(videolist);
    }
}
