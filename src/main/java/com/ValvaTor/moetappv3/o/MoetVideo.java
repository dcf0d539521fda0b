/*
 * Plays one of two bundled raw videos, chosen by the "video" extra, in a VideoView with a media
 * controller. onPause records the playback position that onResume seeks back to.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class MoetVideo extends Activity {

	 VideoView moetVideo;
	 int pos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moet_video);
		
		String videoName = getIntent().getStringExtra("video");
		
		moetVideo = (VideoView) findViewById(R.id.moetVideo);
		Uri video;
		// Only the exact value "moet" picks the moet clip; any other value plays the rice clip.
		if (videoName.equals("moet")) {
			video = Uri.parse("android.resource://" + getPackageName()
					+ "/" + R.raw.moet);
		} else {
			video = Uri.parse("android.resource://" + getPackageName()
					+ "/" + R.raw.rice);
		}
		moetVideo.setVideoURI(video);
		moetVideo.start();

		MediaController mediaController = (MediaController) findViewById(R.id.mediaController1);

		MediaController mcontroller = new MediaController(this);
		mcontroller.setMediaPlayer(moetVideo);
		moetVideo.setMediaController(mcontroller);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing before reading the position stores the exact point onResume returns to.
		moetVideo.pause();
		pos = moetVideo.getCurrentPosition();
	}

	/**
	 * Seeks back to the position saved in onPause, where the video was paused, so playback resumes
	 * only when the user presses play.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		moetVideo.seekTo(pos);
	}

	
}
